/*
 * A grade whose name, shown in fruit lore, is "First Grade".
 */
package sh99.devilfruits.Item.Grade;

public class FirstGrade implements Grade {
    @Override
    public String name() {
        return "First Grade";
    }
}
