package sh99.item;

import org.bukkit.inventory.ItemStack;

/**
 * A custom item: its display name, the identifier its lore carries, its model data, and how to
 * build its ItemStack.
 */
public interface Item {
    String name();

    String identifier();

    int customModelData();

    ItemStack create();
}
