package sh99.devilfruits.Storage;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Resource.DevilFruitResource;

/**
 * Which fruits are eaten, stored by identifier and written through at once.
 */
public class DevilFruitStorage {

    private DevilFruitResource devilFruitResource;

    public DevilFruitStorage(DevilFruitResource devilFruitResource) {
        this.devilFruitResource = devilFruitResource;
    }

    /**
     * The fruit for an identifier, or null when no fruit has it.
     */
    public DevilFruit getFruit(String identifier) {
        try {
            return Fruits.valueOf(identifier).getFruit();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isEaten(DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        return devilFruitResource.load().getBoolean(devilFruit.identifier());
    }

    public void setEaten(DevilFruit devilFruit, boolean eaten) throws IOException, InvalidConfigurationException {
        YamlConfiguration fruits = devilFruitResource.load();
        fruits.set(devilFruit.identifier(), eaten ? true : null);
        devilFruitResource.save(fruits);
    }
}
