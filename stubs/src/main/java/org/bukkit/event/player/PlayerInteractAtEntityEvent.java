// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.util.Vector;

/**
 * Extends PlayerEvent directly here; on the server it extends PlayerInteractEntityEvent.
 */
public class PlayerInteractAtEntityEvent extends PlayerEvent {
    private final Entity clicked;
    private final Vector position;
    private final EquipmentSlot hand;

    public PlayerInteractAtEntityEvent(Player player, Entity clicked, Vector position, EquipmentSlot hand) {
        super(player);
        this.clicked = clicked;
        this.position = position;
        this.hand = hand;
    }

    public Entity getRightClicked() {
        return clicked;
    }

    public Vector getClickedPosition() {
        return position;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
