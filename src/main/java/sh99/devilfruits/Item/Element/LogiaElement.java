/*
 * An element whose display name is always "Logia".
 */
package sh99.devilfruits.Item.Element;

public class LogiaElement implements Element {
    @Override
    public String name() {
        return "Logia";
    }
}
