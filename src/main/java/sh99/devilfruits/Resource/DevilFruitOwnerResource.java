package sh99.devilfruits.Resource;

/**
 * owners.yml: each owner's UUID mapped to the identifier of the fruit it ate.
 */
public class DevilFruitOwnerResource extends YamlResource {
    public DevilFruitOwnerResource(String dataFolder) {
        super(dataFolder, "owners.yml");
    }
}
