// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class PlayerInteractAtEntityEvent extends PlayerEvent {
    private final Entity clicked;
    private final Vector position;

    public PlayerInteractAtEntityEvent(Player player, Entity clicked, Vector position) {
        super(player);
        this.clicked = clicked;
        this.position = position;
    }

    public Entity getRightClicked() {
        return clicked;
    }

    public Vector getClickedPosition() {
        return position;
    }
}
