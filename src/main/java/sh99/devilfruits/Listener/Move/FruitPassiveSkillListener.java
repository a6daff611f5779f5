/*
 * Applies the owned fruit's passive again on each move event of its owner; players without a fruit
 * are skipped.
 */
package sh99.devilfruits.Listener.Move;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;

/**
 * An owner who moves gets the fruit's passive.
 */
public class FruitPassiveSkillListener implements Listener {

    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitPassiveSkillListener(DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onMove(PlayerMoveEvent event) throws IOException, InvalidConfigurationException {
        // Each move event loads the owners file once, because getFruit reads it on every call.
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(event.getPlayer());
        if (null != devilFruit) {
            devilFruit.passive(event.getPlayer());
        }
    }
}
