/*
 * On join, walks every recipe registered on the server. The player discovers each recipe whose key
 * namespace equals the plug-in name in lower case, which is the namespace NamespacedKey gives to
 * keys built from this plug-in, such as the ones Recipes adds.
 */
package sh99.item.Listener;

import java.util.Iterator;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.Keyed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;

/**
 * A player who joins discovers every recipe of this plug-in, so the recipe book shows them.
 */
public class CustomRecipeGrantListener implements Listener {

    private Plugin plugin;

    public CustomRecipeGrantListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onJoin(PlayerJoinEvent event) {
        String namespace = plugin.getName().toLowerCase(Locale.ROOT);
        Iterator<Recipe> recipes = Bukkit.recipeIterator();
        while (recipes.hasNext()) {
            Recipe recipe = recipes.next();
            // Recipes without a key cannot be discovered and are skipped.
            if (recipe instanceof Keyed && ((Keyed) recipe).getKey().getNamespace().equals(namespace)) {
                event.getPlayer().discoverRecipe(((Keyed) recipe).getKey());
            }
        }
    }
}
