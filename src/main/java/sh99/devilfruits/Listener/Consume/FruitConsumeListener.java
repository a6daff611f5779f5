/*
 * Handles eating an item. When the item decodes to a devil fruit, the listener either refuses a
 * current owner's second fruit or records the new owner and marks the fruit eaten in the two
 * storages, then tells the player. Items that are not fruits pass through untouched.
 */
package sh99.devilfruits.Listener.Consume;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.Translate.Trans;

/**
 * Eating a fruit makes the player its owner and marks the fruit eaten. A player owns one fruit at
 * most, so an owner cannot eat another.
 */
public class FruitConsumeListener implements Listener {

    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitConsumeListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onConsume(PlayerItemConsumeEvent event) throws IOException, InvalidConfigurationException {
        // fromItem gives null for any item that is not a fruit, so ordinary food is left alone.
        DevilFruit devilFruit = DevilFruit.fromItem(event.getItem());
        if (null == devilFruit) {
            return;
        }
        Player player = event.getPlayer();
        if (null != devilFruitOwnerStorage.getFruit(player)) {
            // Cancelling keeps the fruit in the player's hand and leaves both files unchanged.
            event.setCancelled(true);
            player.sendMessage(Trans.translate("devilfruits.listener.fruit_consume.already_owner", ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " eat a second devil fruit."));
            return;
        }
        // The owner record is written before the fruit is marked eaten, and each call saves its
        // YAML file at once.
        devilFruitOwnerStorage.setFruit(player, devilFruit);
        devilFruitStorage.setEaten(devilFruit, true);
        // The name goes in after translation, so a replacement message must keep the %fruit% token
        // to show it.
        player.sendMessage(Trans.translate("devilfruits.listener.fruit_consume.eaten", ChatColor.GRAY + "You ate the %fruit%" + ChatColor.GRAY + ".").replace("%fruit%", devilFruit.coloredName()));
    }
}
