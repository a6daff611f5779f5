/*
 * Plugin entry point. On enable it loads defaults into the config, registers recipes and builds
 * one fruit storage and one owner storage over files in the data folder. Those same storage
 * instances go to every listener and to the fruit command, so they all share state. Protected
 * world names are read from the config once and passed as a list to the use and hit listeners.
 */
package sh99.devilfruits;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import sh99.devilfruits.Command.FruitCommand;
import sh99.devilfruits.Listener.Consume.FruitConsumeListener;
import sh99.devilfruits.Listener.Death.FruitOwnerDiesListener;
import sh99.devilfruits.Listener.Drop.FruitDropListener;
import sh99.devilfruits.Listener.Hit.FruitOwnerHitListener;
import sh99.devilfruits.Listener.Immunity.FruitPhysicalImmunityListener;
import sh99.devilfruits.Listener.Move.FruitPassiveSkillListener;
import sh99.devilfruits.Listener.Use.FruitUseListener;
import sh99.devilfruits.Resource.DevilFruitOwnerResource;
import sh99.devilfruits.Resource.DevilFruitResource;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.TabCompleter.FruitTabCompleter;
import sh99.item.Listener.CustomRecipeGrantListener;
import sh99.item.Recipes;

public class Main extends JavaPlugin
{
    public static final String PLUGIN_NAME = "Devilfruits";

    @Override
    public void onEnable()
    {
        // Uses the static lookup, which also writes missing defaults before anything below reads
        // world.protected.
        FileConfiguration config = getConfiguration();

        // Recipes
        Recipes recipes = new Recipes(this);
        recipes.init();

        // Resources
        DevilFruitResource fruitResource = new DevilFruitResource(getDataFolder().getPath());
        // Both resources are rooted at the plugin's data folder path.
        DevilFruitOwnerResource ownerResource = new DevilFruitOwnerResource(getDataFolder().getPath());

        // Storage Components
        DevilFruitStorage fruitStorage = new DevilFruitStorage(fruitResource);
        DevilFruitOwnerStorage ownerStorage = new DevilFruitOwnerStorage(ownerResource);

        // Protected worlds
        List<String> protectedWorlds = new ArrayList<String>();
        // Each entry is cast to String, so a non-string value in world.protected throws
        // ClassCastException and aborts the rest of onEnable.
        for( Object world : config.getList("world.protected") )
        {
            protectedWorlds.add((String)world);
        }

        // Listeners
        getServer().getPluginManager().registerEvents(new FruitDropListener            (fruitStorage, config)             ,this);
        getServer().getPluginManager().registerEvents(new FruitConsumeListener         (fruitStorage, ownerStorage)       ,this);
        getServer().getPluginManager().registerEvents(new FruitOwnerDiesListener       (fruitStorage, ownerStorage)       ,this);
        getServer().getPluginManager().registerEvents(new FruitUseListener             (ownerStorage, protectedWorlds)    ,this);
        getServer().getPluginManager().registerEvents(new FruitPhysicalImmunityListener(ownerStorage)                     ,this);
        getServer().getPluginManager().registerEvents(new FruitOwnerHitListener        (fruitStorage, ownerStorage, protectedWorlds),this);
        getServer().getPluginManager().registerEvents(new FruitPassiveSkillListener    (ownerStorage)                     ,this);

        // Command
        getCommand("fruit").setExecutor(new FruitCommand(ownerStorage));
        getCommand("fruit").setTabCompleter(new FruitTabCompleter());

        // ----------------------------------------------------------------------
        //      Custom Recipes
        // ----------------------------------------------------------------------
        getServer().getPluginManager().registerEvents(new CustomRecipeGrantListener(this), this);
    }

    @Override
    public void onDisable()
    {

    }

    /**
     * Looks the plugin up by PLUGIN_NAME, so that name must match the registered plugin name;
     * otherwise the method returns null. The first save writes out the current config. Then only
     * missing keys get defaults, so existing values of these keys are left alone.
     */
    public static FileConfiguration getConfiguration()
    {
        Plugin plugin = Bukkit.getPluginManager().getPlugin(PLUGIN_NAME);
        if( null == plugin )
        {
            return null;
        }

        plugin.saveConfig();
        FileConfiguration config = plugin.getConfig();

        // ---------------------------------------
        //      World
        // ---------------------------------------
        if( null == config.get("world.protected") )
        {
            config.set("world.protected", new ArrayList<String>());
        }

        // ---------------------------------------
        //      Drops
        // ---------------------------------------
        if( null == config.get("drops.fruit.enabled") )
        {
            config.set("drops.fruit.enabled", true);
        }
        if( null == config.get("drops.fruit.percentage") )
        {
            config.set("drops.fruit.percentage", 1);
        }

        // Saving again persists any defaults added above to the config file.
        plugin.saveConfig();

        return config;
    }
}
