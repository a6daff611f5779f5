/*
 * Checks the fruit command through the console helpers of ConsoleTestBase. It covers the default
 * config on enable, giving one or all fruits, refusal for unknown names, non-operators and the
 * console, the owner's skill listing, and tab completion. Each test starts a fresh server with no
 * config, so the defaults apply.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

class FruitCommandTest extends ConsoleTestBase {

    /**
     * The usage line sent back to a sender who may not use the command, or who asks for a listing
     * without owning a fruit.
     */
    private static final String USAGE = "/fruit [all|FRUIT_NAME]";

    @BeforeEach
    void enable() throws Exception {
        // A null config lets the plug-in write its own config.yml.
        start(null);
    }

    @Test
    void enablingWritesTheDefaultsAndRegistersTheCommand() throws Exception {
        // The exact default YAML; a percentage of 1 means about one mob death in a hundred drops a
        // fruit.
        assertEquals("world:\n  protected: []\ndrops:\n  fruit:\n    enabled: true\n    percentage: 1\n", read("config.yml"));
        run("join Ann", "op Ann", "cmd Ann fruit all");
        // The non-empty inventory slots, read in order, must match the Fruits.values() order, so
        // reordering the constants changes what "all" gives.
        assertEquals(Arrays.asList(Fruits.values()), Arrays.stream(player("Ann").getInventory().getContents())
                .filter(Objects::nonNull).map(item -> Fruits.valueOf(DevilFruit.fromItem(item).identifier())).toList());
    }

    @Test
    void givesTheNamedFruitItem() {
        run("join Ann", "op Ann", "cmd Ann fruit FLAME_FLAME_FRUIT");
        ItemStack item = player("Ann").getInventory().getItem(0);
        assertEquals(Fruits.FLAME_FLAME_FRUIT.getFruit(), DevilFruit.fromItem(item));
        assertEquals(ChatColor.RED + "Flame-Flame Fruit", item.getItemMeta().getDisplayName());
        // The flame fruit carries model data 3.
        assertEquals(3, item.getItemMeta().getCustomModelData());
        // The lore has the identifier in MAGIC color first, then the element and grade names.
        assertEquals(Arrays.asList(ChatColor.MAGIC + "FLAME_FLAME_FRUIT", ChatColor.GRAY + "Logia", ChatColor.GRAY + "First Grade"), item.getItemMeta().getLore());
    }

    @Test
    void refusesUnknownFruitsNonOperatorsAndTheConsole() {
        run("join Ann", "join Bob", "op Ann");
        assertEquals("[Ann] " + ChatColor.RED + "This fruit does not exist.\n", run("cmd Ann fruit nothing"));
        assertEquals("[Bob] " + USAGE + "\n", run("cmd Bob fruit FLAME_FLAME_FRUIT"));
        assertEquals("[console] " + USAGE + "\n", run("cmd console fruit FLAME_FLAME_FRUIT"));
        // Bob's empty slot 0 shows that no item was handed out after the refusal.
        assertNull(player("Bob").getInventory().getItem(0));
    }

    @Test
    void listsTheOwnedFruitsSkillsAndImmunities() {
        owner("Ann", "FLAME_FLAME_FRUIT");
        String listed = run("cmd Ann fruit");
        assertTrue(listed.contains("[Ann] " + ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Fire Fist"), listed);
        // The listing ends with the immunity names, one message each.
        assertTrue(listed.endsWith(ChatColor.GRAY + "fire\n[Ann] " + ChatColor.GRAY + "firetick\n[Ann] " + ChatColor.GRAY + "hotfloor\n"), listed);
        owner("Sam", "SNOW_SNOW_FRUIT");
        // A snow fruit owner's listing ends at the Immunities header.
        assertTrue(run("cmd Sam fruit").endsWith("Immunities\n"));
        run("join Bob", "op Bob");
        // Bob is an operator but owns no fruit, so he gets the usage line.
        assertEquals("[Bob] " + USAGE + "\n", run("cmd Bob fruit"));
    }

    @Test
    void completesAllAndTheFruitNames() {
        run("join Ann");
        assertEquals("completions: [FLAME_FLAME_FRUIT]\n", run("tab Ann fruit F"));
        // An empty prefix matches every candidate: "all", then the constants in declaration order.
        assertEquals("completions: [all, GLINT_GLINT_FRUIT, DARK_DARK_FRUIT, FLAME_FLAME_FRUIT, MAG_MAG_FRUIT, RUMBLE_RUMBLE_FRUIT, SNOW_SNOW_FRUIT]\n", run("tab Ann fruit"));
        // Only the first argument completes; with a second argument, the list is empty.
        assertEquals("completions: []\n", run("tab Ann fruit all F"));
    }
}
