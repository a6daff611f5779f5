/*
 * Registers one shaped recipe for each fruit, whose result is the fruit's created item, keyed by
 * its lower-cased identifier under this plug-in's namespace. ingredient maps each fruit constant
 * to the material that rings the chorus fruit.
 */
package sh99.item;

import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * One crafting recipe a fruit: a chorus fruit in the middle, ringed by eight of the fruit's
 * ingredient.
 */
public class Recipes {

    private Plugin plugin;

    public Recipes(Plugin plugin) {
        this.plugin = plugin;
    }

    public void init() {
        for (Fruits fruit : Fruits.values()) {
            // FLAME_FLAME_FRUIT gives the key flame_flame_fruit, because key names must be lower
            // case.
            NamespacedKey key = new NamespacedKey(plugin, fruit.getFruit().identifier().toLowerCase(Locale.ROOT));
            ShapedRecipe recipe = new ShapedRecipe(key, fruit.getFruit().create());
            recipe.shape("III", "ICI", "III");
            recipe.setIngredient('I', ingredient(fruit));
            recipe.setIngredient('C', Material.CHORUS_FRUIT);
            Bukkit.addRecipe(recipe);
        }
    }

    private static Material ingredient(Fruits fruit) {
        // The switch expression has no default, so a new fruit constant will not compile until it
        // gets an ingredient here.
        return switch (fruit) {
            case FLAME_FLAME_FRUIT -> Material.FIRE_CHARGE;
            case MAG_MAG_FRUIT -> Material.MAGMA_BLOCK;
            case GLINT_GLINT_FRUIT -> Material.GLOWSTONE_DUST;
            case SNOW_SNOW_FRUIT -> Material.SNOWBALL;
            case RUMBLE_RUMBLE_FRUIT -> Material.LIGHTNING_ROD;
            case DARK_DARK_FRUIT -> Material.WITHER_SKELETON_SKULL;
        };
    }
}
