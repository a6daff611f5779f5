// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {
    public FallingBlock(Location location, Material material) {
        super(EntityType.FALLING_BLOCK, location);
    }

    public void setHurtEntities(boolean hurtEntities) {
    }

    public void setDropItem(boolean dropItem) {
    }
}
