/*
 * Reports a grade's display name through name().
 */
package sh99.devilfruits.Item.Grade;

public interface Grade {
    String name();
}
