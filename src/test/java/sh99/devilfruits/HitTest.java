/*
 * Checks what fruit powers do when they hit, by driving a console server with text commands:
 * Glint-Glint markers that move their shooter and explode, Rumble-Rumble lightning outside
 * protected worlds, damage immunities, and an owner's bare-handed strength. Each test starts the
 * server with null or YAML config text, then sends commands through run and reads the world's
 * records.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class HitTest extends ConsoleTestBase {

    @Test
    void glintGlintMarkersTeleportAndExplodeWhereTheyLand() throws Exception {
        start(null);
        Player player = owner("Ann", "GLINT_GLINT_FRUIT");
        // Yaw 90 faces -X under the stub's getDirection, so the marker lands 10 blocks away at x
        // -9.5; cos(90°) is not exactly zero in doubles, which gives the tiny z drift in the
        // expected strings.
        run("move Ann 0.5 64 0.5 90 0", "slot Ann 0", "click Ann left", "tick");
        assertEquals("world -9.5 67.0 0.5000000000000007 90.0 0.0", player.getLocation().toString());
        assertEquals("power 1.0 at -9.5 67.0 0.5000000000000007", player.getWorld().getExplosions().get(0));
        // Ann now stands where the first marker landed, so this one lands 10 blocks further, at
        // -19.5.
        run("slot Ann 1", "click Ann left", "tick");
        assertEquals("power 5.0 at -19.5 70.0 0.5000000000000013", player.getWorld().getExplosions().get(1));
        // Each click adds 10 FLASH particles and the slot 1 hit adds 100.
        assertEquals(10 + 10 + 100, player.getWorld().getParticles().get(Particle.FLASH));
    }

    @Test
    void rumbleRumbleMarkersStrikeLightningOutsideProtectedWorlds() throws Exception {
        start("world:\n  protected:\n  - arena\n");
        Player player = owner("Ann", "RUMBLE_RUMBLE_FRUIT");
        run("click Ann left", "tick");
        assertEquals(EntityType.LIGHTNING, player.getWorld().getEntities().get(1).getType());
        run("move Ann 0.5 64 0.5 arena");
        // Clicks are refused in a protected world, so the marker is built by hand, named fruit and
        // attack joined by a colon, with Ann as shooter.
        Projectile bullet = (Projectile) player.getWorld().spawnEntity(player.getLocation(), EntityType.SHULKER_BULLET);
        bullet.setCustomName("RUMBLE_RUMBLE_FRUIT:ATTACK_LIGHTNING_STRIKE_ON_POINT");
        bullet.setShooter(player);
        run("tick");
        assertEquals(1, player.getWorld().getEntities().size());
    }

    @Test
    void immunitiesCancelOnlyTheFruitsDamageCauses() throws Exception {
        start(null);
        owner("Ann", "FLAME_FLAME_FRUIT");
        assertEquals("damage to Ann cancelled\n", run("damage Ann FIRE"));
        assertEquals("Ann took 1.0 damage\n", run("damage Ann FALL"));
    }

    @Test
    void aBareHandedOwnerHitsWithTheFruitsStrength() throws Exception {
        start(null);
        String mob = spawn("ZOMBIE 3 64 3");
        owner("Ann", "MAG_MAG_FRUIT");
        run("join Bob");
        // Ann's fist deals 11 where Bob's deals 1, and holding bread takes it back to 1.
        assertTrue(run("punch Ann " + mob).endsWith("took 11.0 damage\n"));
        assertTrue(run("punch Bob " + mob).endsWith("took 1.0 damage\n"));
        player("Ann").getInventory().setItem(0, new ItemStack(Material.BREAD));
        assertTrue(run("punch Ann " + mob).endsWith("took 1.0 damage\n"));
    }
}
