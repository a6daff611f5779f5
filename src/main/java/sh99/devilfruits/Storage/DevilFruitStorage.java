package sh99.devilfruits.Storage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The fruits that nobody has eaten, read from one load of the file.
     */
    public List<DevilFruit> freeFruits() throws IOException, InvalidConfigurationException {
        YamlConfiguration fruits = devilFruitResource.load();
        List<DevilFruit> freeFruits = new ArrayList<>();
        for (Fruits fruit : Fruits.values()) {
            if (!fruits.getBoolean(fruit.getFruit().identifier())) {
                freeFruits.add(fruit.getFruit());
            }
        }
        return freeFruits;
    }

    public void setEaten(DevilFruit devilFruit, boolean eaten) throws IOException, InvalidConfigurationException {
        YamlConfiguration fruits = devilFruitResource.load();
        fruits.set(devilFruit.identifier(), eaten ? true : null);
        devilFruitResource.save(fruits);
    }
}
