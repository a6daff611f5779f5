package sh99.devilfruits.Translate;

import org.bukkit.configuration.file.FileConfiguration;

import sh99.devilfruits.Main;

/**
 * Messages an admin may replace: the string set at the key in the plug-in's config.yml, else the
 * fallback.
 */
public class Trans {
    public static String translate(String key, String fallback) {
        FileConfiguration config = Main.getConfiguration();
        if (null == config) {
            return fallback;
        }
        return config.getString(key, fallback);
    }
}
