/*
 * Two combat hooks that share the protected-world list. A projectile landing is matched to a fruit
 * by the identifier in the projectile's custom name, and the rest of the name goes to that fruit's
 * effectOnMarker at the landing spot. Melee damage from an empty-handed fruit owner is raised by
 * the fruit's strength.
 */
package sh99.devilfruits.Listener.Hit;

import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

/**
 * A marked projectile that lands runs its fruit's marker effect there, and an owner's bare-hand hit
 * deals the fruit's strength on top. Neither works in a protected world.
 */
public class FruitOwnerHitListener implements Listener {

    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    /**
     * Names of the worlds where neither hook acts, compared with the exact world name.
     */
    private List<String> protectedWorlds;

    public FruitOwnerHitListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
    }

    /**
     * EffectiveProjectile names its projectiles "IDENTIFIER:MARKER".
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onMarkerHit(ProjectileHitEvent event) {
        Projectile projectile = event.getEntity();
        // Only named projectiles fired by a player go on; mob arrows and unnamed projectiles are
        // ignored.
        if (null == projectile.getCustomName() || !(projectile.getShooter() instanceof Player)) {
            return;
        }
        if (protectedWorlds.contains(projectile.getWorld().getName())) {
            return;
        }
        // The split limit of 2 keeps any further colons in the marker: "FLAME_FLAME_FRUIT:a:b"
        // gives identifier FLAME_FLAME_FRUIT and marker "a:b". A name with no colon gives one part
        // and is skipped.
        String[] marker = projectile.getCustomName().split(":", 2);
        if (2 != marker.length) {
            return;
        }
        // An unknown identifier gives null from getFruit rather than an exception.
        DevilFruit devilFruit = devilFruitStorage.getFruit(marker[0]);
        if (null == devilFruit) {
            return;
        }
        devilFruit.effectOnMarker(projectile.getLocation(), (Player) projectile.getShooter(), marker[1]);
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onOwnerHit(EntityDamageByEntityEvent event) throws IOException, InvalidConfigurationException {
        if (!(event.getDamager() instanceof Player)) {
            return;
        }
        Player player = (Player) event.getDamager();
        // Only a bare main hand counts; holding anything at all skips the bonus.
        if (!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }
        if (protectedWorlds.contains(player.getWorld().getName())) {
            return;
        }
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if (null == devilFruit) {
            return;
        }
        // The strength is added on top of the damage so far: a base of 1 with strength 4 becomes
        // 5.
        event.setDamage(event.getDamage() + devilFruit.strength());
    }
}
