package sh99.devilfruits.Resource;

/**
 * fruits.yml: the identifiers of the fruits that are eaten.
 */
public class DevilFruitResource extends YamlResource {
    public DevilFruitResource(String dataFolder) {
        super(dataFolder, "fruits.yml");
    }
}
