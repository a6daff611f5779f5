// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

/** A place in a world; its type is what the world holds there. */
public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return world.getTypeAt(x, y, z);
    }

    public void setType(Material type) {
        world.setTypeAt(x, y, z, type);
    }
}
