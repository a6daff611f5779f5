// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class LightningStrike extends Entity {
    public LightningStrike(EntityType type, Location location) {
        super(type, location);
    }
}
