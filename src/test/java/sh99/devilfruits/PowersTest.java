/*
 * Checks that each fruit's hotbar slots run powers: a left click on a filled slot must change the
 * world, the slot after them must not, and every click shows 10 of the fruit's particle. Other
 * tests cover protected worlds, right-click effects on a mob, Rumble-Rumble's strike on a nearby
 * mob and where Dark-Dark's skull wall stands. state turns a world into one string so a test can
 * compare it before and after a click.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.Fruits;

class PowersTest extends ConsoleTestBase {

    /** How many hotbar slots each fruit fills; the slot after them does nothing. */
    private static final Map<Fruits, Integer> SLOTS = Map.of(Fruits.GLINT_GLINT_FRUIT, 5, Fruits.DARK_DARK_FRUIT, 5,
            Fruits.FLAME_FLAME_FRUIT, 6, Fruits.MAG_MAG_FRUIT, 4, Fruits.RUMBLE_RUMBLE_FRUIT, 6, Fruits.SNOW_SNOW_FRUIT, 6);

    /** What a power may change: the blocks, the explosions, and each entity's place and effects. */
    private String state(Player player) {
        World world = player.getWorld();
        // With no blocks set, no explosions and only Ann standing, this gives {} [][<her
        // location>[]]: the block map, the explosion list, then each entity's location and, for
        // living ones, its potion effects.
        return world.getBlocks() + " " + world.getExplosions() + world.getEntities().stream()
                .map(e -> e.getLocation() + (e instanceof LivingEntity living ? living.getActivePotionEffects().toString() : "")).toList();
    }

    @Test
    void everyFilledSlotOfEveryFruitRunsAPower() throws Exception {
        start(null);
        for (Fruits fruit : Fruits.values()) {
            // Each fruit needs an entry in SLOTS, or unboxing SLOTS.get fails; Ann can own the
            // next fruit because the kill at the end of the loop frees hers.
            Player player = owner("Ann", fruit.name());
            // A mob for powers that act on mobs, such as Rumble-Rumble's slot 4; one more is added
            // for each fruit.
            spawn("ZOMBIE 0.5 64 0.5");
            for (int slot = 0; slot <= SLOTS.get(fruit); slot++) {
                String before = state(player);
                int particles = player.getWorld().getParticles().getOrDefault(fruit.getFruit().particle(), 0);
                run("slot Ann " + slot, "click Ann left");
                // Also checked for the slot after the filled ones, so a click shows particles even
                // when it runs no power.
                assertEquals(particles + 10, player.getWorld().getParticles().get(fruit.getFruit().particle()));
                if (slot < SLOTS.get(fruit)) {
                    assertNotEquals(before, state(player), fruit + " slot " + slot);
                } else {
                    assertEquals(before, state(player), fruit + " slot " + slot);
                }
            }
            run("kill Ann");
        }
    }

    @Test
    void noPowerRunsInAProtectedWorld() throws Exception {
        start("world:\n  protected:\n  - arena\n");
        Player player = owner("Ann", "FLAME_FLAME_FRUIT");
        run("move Ann 0.5 64 0.5 arena");
        assertTrue(run("click Ann left").contains("[Ann] §7You can §enot§7 use your devil fruit power in this world."));
        // Nothing changed: arena holds only Ann, with no block or explosion.
        assertEquals("{} [][" + player.getLocation() + "[]]", state(player));
        assertTrue(player.getWorld().getParticles().isEmpty());
    }

    @Test
    void aRightClickOnAnEntityRunsTheFruitsEffectOnIt() throws Exception {
        start(null);
        String mob = spawn("ZOMBIE 3 64 3");
        // The zombie is the world's first entity, since it was spawned before anyone joined.
        LivingEntity zombie = (LivingEntity) world("world").getEntities().get(0);
        // Bob owns no fruit, so his use must leave no mark; the checks below see only fruit
        // effects.
        run("join Bob", "use Bob " + mob);
        owner("Ann", "FLAME_FLAME_FRUIT");
        run("use Ann " + mob, "kill Ann");
        assertEquals(25, zombie.getFireTicks());
        owner("Ann", "DARK_DARK_FRUIT");
        run("use Ann " + mob, "kill Ann");
        // Only Dark-Dark's two effects are on the mob, so Flame-Flame added none.
        assertEquals("[CONFUSION 200 ticks, amplifier 0, BLINDNESS 200 ticks, amplifier 0]", zombie.getActivePotionEffects().toString());
        owner("Ann", "RUMBLE_RUMBLE_FRUIT");
        run("use Ann " + mob);
        List<Entity> strikes = world("world").getEntities().stream().filter(e -> EntityType.LIGHTNING == e.getType()).toList();
        assertEquals(1, strikes.size());
        assertEquals(zombie.getLocation().toString(), strikes.get(0).getLocation().toString());
    }

    @Test
    void rumbleRumblesSlotFiveStrikesAMobNearThePlayer() throws Exception {
        start(null);
        owner("Ann", "RUMBLE_RUMBLE_FRUIT");
        spawn("ZOMBIE 3 64 3");
        // Slot index 4 is the fifth slot.
        run("slot Ann 4", "click Ann left");
        Entity zombie = world("world").getEntities().stream().filter(e -> EntityType.ZOMBIE == e.getType()).findFirst().get();
        assertEquals(List.of(zombie.getLocation().toString()), world("world").getEntities().stream()
                .filter(e -> EntityType.LIGHTNING == e.getType()).map(e -> e.getLocation().toString()).toList());
    }

    /** Dark-Dark's slot 2 builds ElementalStrike's wall 3 blocks in front of the player, whichever way it faces. */
    @Test
    void theStrikeWallStandsInFrontOfThePlayer() throws Exception {
        start(null);
        Player player = owner("Ann", "DARK_DARK_FRUIT");
        // Each row holds a yaw and the expected X and Z offsets of the wall from Ann; by the
        // stub's getDirection, yaw 90 faces -X, 180 -Z, 270 +X and 0 +Z.
        double[][] facings = {{90, -3, 0}, {180, 0, -3}, {270, 3, 0}, {0, 0, 3}};
        for (double[] facing : facings) {
            // Clears the last facing's skulls through the live entity list, keeping only Ann.
            world("world").getEntities().removeIf(e -> e != player);
            run("move Ann 0.5 64 0.5 " + facing[0] + " 0", "slot Ann 1", "click Ann left");
            assertEquals(1 + 240, world("world").getEntities().size());
            for (Entity skull : world("world").getEntities()) {
                if (skull != player) {
                    // Every skull must sit exactly 3 blocks from Ann's 0.5 along the facing axis,
                    // so for yaw 180 each has z -2.5.
                    double offset = 0 == facing[1] ? skull.getLocation().getZ() - 0.5 : skull.getLocation().getX() - 0.5;
                    assertEquals(0 == facing[1] ? facing[2] : facing[1], offset, "yaw " + facing[0]);
                }
            }
        }
    }
}
