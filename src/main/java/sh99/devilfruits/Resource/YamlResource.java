/*
 * Wraps one YAML file named by folder and file name. load builds a fresh configuration on each
 * call, and save overwrites the file with the configuration it is given.
 */
package sh99.devilfruits.Resource;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file in the plug-in's data folder. A missing file loads empty.
 */
public abstract class YamlResource {

    private final File file;

    protected YamlResource(String dataFolder, String fileName) {
        this.file = new File(dataFolder, fileName);
    }

    public YamlConfiguration load() throws IOException, InvalidConfigurationException {
        YamlConfiguration configuration = new YamlConfiguration();
        // Without the file, the configuration stays empty, so reads return null or their defaults.
        if (file.exists()) {
            configuration.load(file);
        }
        return configuration;
    }

    public void save(YamlConfiguration configuration) throws IOException {
        configuration.save(file);
    }
}
