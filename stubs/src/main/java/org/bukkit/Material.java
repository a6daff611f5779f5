// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit;

public enum Material {
    AIR, VOID_AIR, STONE, FIRE, LAVA, MAGMA_BLOCK, SNOWBALL, CHORUS_FRUIT, FIRE_CHARGE, GLOWSTONE_DUST,
    LIGHTNING_ROD, WITHER_SKELETON_SKULL, APPLE, BREAD
}
