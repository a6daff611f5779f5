/*
 * Cancels damage to a fruit owner when the damage cause is in the fruit's immunities. Non-players
 * and players without a fruit take damage as usual.
 */
package sh99.devilfruits.Listener.Immunity;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;

/**
 * An owner takes no damage of a cause its fruit is immune to.
 */
public class FruitPhysicalImmunityListener implements Listener {

    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitPhysicalImmunityListener(DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onDamage(EntityDamageEvent event) throws IOException, InvalidConfigurationException {
        // This check comes first, so the owners file is loaded only for players.
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit((Player) event.getEntity());
        // The null check guards immunities(). Cancelling drops the whole hit, not part of it.
        if (null != devilFruit && devilFruit.immunities().contains(event.getCause())) {
            event.setCancelled(true);
        }
    }
}
