// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit;

public enum Particle {
    DRAGON_BREATH, FALLING_LAVA, FLAME, FLASH, SNOW_SHOVEL
}
