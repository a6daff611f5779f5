/*
 * Adds a chance fruit drop to deaths that are not players. Each death passes three gates in order:
 * the player check, drops.fruit.enabled, and a random roll against drops.fruit.percentage. Deaths
 * stopped by a gate never load the eaten file.
 */
package sh99.devilfruits.Listener.Drop;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitStorage;

/**
 * A dying mob drops, with the chance set at drops.fruit.percentage, one random fruit that nobody
 * has eaten.
 */
public class FruitDropListener implements Listener {

    private DevilFruitStorage devilFruitStorage;
    private FileConfiguration config;
    private Random random = new Random();

    public FruitDropListener(DevilFruitStorage devilFruitStorage, FileConfiguration config) {
        this.devilFruitStorage = devilFruitStorage;
        this.config = config;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onMobDeath(EntityDeathEvent event) throws IOException, InvalidConfigurationException {
        if (event.getEntity() instanceof Player) {
            return;
        }
        if (!config.getBoolean("drops.fruit.enabled")) {
            return;
        }
        // nextDouble()*100 lies in [0, 100). With percentage 1, a roll of 0.7 drops and 1.0 does
        // not, so about one death in a hundred drops. A value of 0 never drops and 100 always
        // passes.
        if (random.nextDouble() * 100 >= config.getDouble("drops.fruit.percentage")) {
            return;
        }
        List<DevilFruit> freeFruits = devilFruitStorage.freeFruits();
        // When every fruit is eaten, there is nothing to drop.
        if (freeFruits.isEmpty()) {
            return;
        }
        // Picks evenly among the free fruits. A fruit stays free until it is eaten, so the same
        // fruit can drop from several mobs.
        event.getDrops().add(freeFruits.get(random.nextInt(freeFruits.size())).create());
    }
}
