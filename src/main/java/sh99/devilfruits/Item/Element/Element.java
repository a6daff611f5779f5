/*
 * Reports an element's display name through name().
 */
package sh99.devilfruits.Item.Element;

public interface Element {
    String name();
}
