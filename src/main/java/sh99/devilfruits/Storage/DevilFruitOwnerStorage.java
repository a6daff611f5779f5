package sh99.devilfruits.Storage;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Resource.DevilFruitOwnerResource;

/**
 * Who owns which fruit: the player's UUID mapped to the fruit's identifier, written through at
 * once.
 */
public class DevilFruitOwnerStorage {

    private DevilFruitOwnerResource devilFruitOwnerResource;

    public DevilFruitOwnerStorage(DevilFruitOwnerResource devilFruitOwnerResource) {
        this.devilFruitOwnerResource = devilFruitOwnerResource;
    }

    /**
     * Null when the player owns no fruit.
     */
    public DevilFruit getFruit(Player player) throws IOException, InvalidConfigurationException {
        String identifier = devilFruitOwnerResource.load().getString(player.getUniqueId().toString());
        if (null == identifier) {
            return null;
        }
        return Fruits.valueOf(identifier).getFruit();
    }

    /**
     * A null fruit removes the player's fruit.
     */
    public void setFruit(Player player, DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        YamlConfiguration owners = devilFruitOwnerResource.load();
        owners.set(player.getUniqueId().toString(), null == devilFruit ? null : devilFruit.identifier());
        devilFruitOwnerResource.save(owners);
    }
}
