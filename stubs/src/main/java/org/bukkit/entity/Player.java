// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Keeps its operator state, inventory and discovered recipes, and prints each message it receives. */
public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<NamespacedKey> discoveredRecipes = new LinkedHashSet<>();
    private boolean op;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** As on a server in offline mode, the id follows from the name, so it stays across restarts. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void updateInventory() {
    }

    public boolean discoverRecipe(NamespacedKey recipe) {
        return discoveredRecipes.add(recipe);
    }

    public Set<NamespacedKey> getDiscoveredRecipes() {
        return discoveredRecipes;
    }

    @Override
    public String toString() {
        return name;
    }
}
