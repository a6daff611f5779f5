/*
 * Checks who owns which fruit: eating one records its owner across a restart, an owner cannot eat
 * a second, death frees the fruit, and mobs drop only fruits nobody has eaten. The saved state is
 * read straight from owners.yml and fruits.yml.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

class OwnershipTest extends ConsoleTestBase {

    /**
     * Config text for fruit drops; %s sets enabled, and a percentage of 100 makes a mob kill drop
     * a free fruit whenever one is left.
     */
    private static final String DROPS = "drops:\n  fruit:\n    enabled: %s\n    percentage: 100\n";

    @Test
    void eatingAFruitOwnsItAcrossARestart() throws Exception {
        start(null);
        owner("Ann", "MAG_MAG_FRUIT");
        assertNull(player("Ann").getInventory().getItem(0));
        console.stop();
        start(null);
        run("join Ann", "op Ann");
        // Ann's ownership is read back after the restart: her /fruit reply still mentions lava.
        assertTrue(run("cmd Ann fruit").contains("lava"));
    }

    @Test
    void anOwnerCannotEatASecondFruitAndOtherFoodIsLeftAlone() throws Exception {
        start(null);
        owner("Ann", "MAG_MAG_FRUIT");
        // The fruit item is a chorus fruit; an owner's attempt to eat another is refused and it
        // stays in slot 0.
        assertTrue(run("cmd Ann fruit SNOW_SNOW_FRUIT", "eat Ann").contains("Ann could not eat CHORUS_FRUIT"));
        assertEquals(Fruits.SNOW_SNOW_FRUIT.getFruit(), DevilFruit.fromItem(player("Ann").getInventory().getItem(0)));
        run("join Bob");
        player("Bob").getInventory().setItem(0, new ItemStack(Material.BREAD, 2));
        assertEquals("Bob ate BREAD\n", run("eat Bob"));
        assertEquals(1, player("Bob").getInventory().getItem(0).getAmount());
        // Only the eaten fruit is recorded; the refused Snow-Snow fruit is not.
        assertEquals("MAG_MAG_FRUIT: true\n", read("fruits.yml"));
    }

    @Test
    void anOwnerWhoDiesLosesTheFruitAndItIsFreeAgain() throws Exception {
        start(null);
        owner("Ann", "MAG_MAG_FRUIT");
        run("kill Ann");
        // An empty configuration saves as an empty string, so both files are empty once the fruit
        // is freed.
        assertEquals("", read("owners.yml"));
        assertEquals("", read("fruits.yml"));
        assertTrue(run("cmd Ann fruit").contains("/fruit [all|FRUIT_NAME]"));
    }

    @Test
    void mobsDropOnlyFruitsNobodyAte() throws Exception {
        start(String.format(DROPS, true));
        for (Fruits fruit : Fruits.values()) {
            if (Fruits.SNOW_SNOW_FRUIT != fruit) {
                owner(fruit.name(), fruit.name());
            }
        }
        // Every fruit but Snow-Snow has an owner, so the zombie's single drop is that fruit.
        assertTrue(run("kill " + spawn("ZOMBIE 5 64 5")).endsWith("drops: [" + Fruits.SNOW_SNOW_FRUIT.getFruit().create() + "]\n"));
        run("join Bob");
        assertEquals("Bob died; drops: []\n", run("kill Bob"));
        owner("Sam", "SNOW_SNOW_FRUIT");
        // With every fruit eaten there is nothing left to drop.
        assertTrue(run("kill " + spawn("COW 5 64 5")).endsWith("drops: []\n"));
    }

    @Test
    void mobsDropNothingWhenDropsAreDisabled() throws Exception {
        start(String.format(DROPS, false));
        assertTrue(run("kill " + spawn("ZOMBIE 5 64 5")).endsWith("drops: []\n"));
    }
}
