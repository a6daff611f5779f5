/*
 * Checks that a joining player learns all six fruit recipes and can craft a fruit from a matching
 * grid.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

class RecipesTest extends ConsoleTestBase {

    @Test
    void joiningPlayersKnowTheRecipesAndCraftFruits() throws Exception {
        start(null);
        run("join Ann");
        // Keys are the lowercased plugin name and fruit name joined by a colon.
        assertEquals("Ann knows [devilfruits:glint_glint_fruit, devilfruits:dark_dark_fruit, devilfruits:flame_flame_fruit, "
                + "devilfruits:mag_mag_fruit, devilfruits:rumble_rumble_fruit, devilfruits:snow_snow_fruit]\n", run("recipes Ann"));
        String dust = "GLOWSTONE_DUST ";
        // Nine slots in grid order: glowstone dust around a chorus fruit in the centre.
        run("craft Ann " + dust.repeat(4) + "CHORUS_FRUIT " + dust.repeat(4));
        assertEquals(Fruits.GLINT_GLINT_FRUIT.getFruit(), DevilFruit.fromItem(player("Ann").getInventory().getItem(0)));
        // With the centre empty no recipe matches, and no item is added.
        assertEquals("no recipe matches\n", run("craft Ann " + dust.repeat(4) + "AIR " + dust.repeat(4)));
        assertNull(player("Ann").getInventory().getItem(1));
    }
}
