/*
 * Undoes ownership when a player dies. If the owner storage holds a fruit for the player, that
 * entry is removed and the fruit's eaten mark is cleared. This puts the fruit back in the free
 * pool that the drop listener picks from.
 */
package sh99.devilfruits.Listener.Death;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

/**
 * An owner who dies loses the fruit, and the fruit is free to be found again.
 */
public class FruitOwnerDiesListener implements Listener {

    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitOwnerDiesListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onDeath(PlayerDeathEvent event) throws IOException, InvalidConfigurationException {
        Player player = event.getEntity();
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        // A player without a fruit leaves both files untouched.
        if (null == devilFruit) {
            return;
        }
        // The owner entry is read before it is cleared, because the fruit it names is needed to
        // clear the eaten mark next.
        devilFruitOwnerStorage.setFruit(player, null);
        devilFruitStorage.setEaten(devilFruit, false);
    }
}
