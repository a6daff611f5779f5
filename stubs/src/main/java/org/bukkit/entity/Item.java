// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/** An item stack lying or flying in the world. */
public class Item extends Entity {
    public Item(Location location, ItemStack itemStack) {
        super(EntityType.DROPPED_ITEM, location);
    }
}
