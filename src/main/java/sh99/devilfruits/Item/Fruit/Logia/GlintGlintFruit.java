/*
 * Glint-Glint fruit definition: a first-grade logia fruit with strength 10 that uses shulker
 * bullets and flash particles and is immune to explosions, falling blocks and flying into walls.
 * Slots one and two launch an EffectiveProjectile tagged with this fruit's identifier and one of
 * two attack-key constants. effectOnMarker matches on those same constants to either teleport the
 * player with a small explosion or set off a large explosion with particles. Slots three to five
 * use melee, frontal teleport and ride attacks.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class GlintGlintFruit implements DevilFruit {

    /**
     * Attack keys shared between the slot hooks that send them and effectOnMarker, which switches
     * on them; renaming one side alone leaves that branch unreachable.
     */
    private final static String ATTACK_FRONTAL_TELEPORT_EXPLOSION = "ATTACK_FRONTAL_TELEPORT_EXPLOSION";
    private final static String ATTACK_PROJECTILE_EXPLOSION = "ATTACK_PROJECTILE_EXPLOSION";

    @Override
    public String name() {
        return "Glint-Glint Fruit";
    }

    @Override
    public String identifier() {
        return "GLINT_GLINT_FRUIT";
    }

    @Override
    public String originalName() {
        return "Pika Pika no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.YELLOW.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FLASH;
    }

    @Override
    public int strength() {
        return 10;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.FALLING_BLOCK);
        immunities.add(EntityDamageEvent.DamageCause.FLY_INTO_WALL);
        return immunities;
    }

    @Override
    public List<String> skills() {
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Glint Strike");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Elemental Fist (Shulker Bullet)");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Teleport (Frontal)");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Ride (Shulker Bullet)");
        return l;
    }

    @Override
    public void effectOnMarker(@NotNull Location marker, Player player, String attackKey) {
        // Explosions and particles need the marker's world, so a marker without one is ignored.
        if (null == marker.getWorld()) {
            return;
        }
        // A null key would throw NullPointerException in this String switch, and an unknown key
        // does nothing.
        switch (attackKey) {
            case ATTACK_FRONTAL_TELEPORT_EXPLOSION:
                // The player is moved onto the marker before the power 1 explosion there; the
                // false argument keeps the explosion from setting fires.
                player.teleport(marker);
                marker.getWorld().createExplosion(marker.clone(), 1.0F, false);
                return;
            case ATTACK_PROJECTILE_EXPLOSION:
                // Power 5 is five times the teleport branch's blast, and 100 of this fruit's flash
                // particles are drawn at the same spot.
                marker.getWorld().createExplosion(marker.clone(), 5.0F, false);
                marker.getWorld().spawnParticle(particle(), marker, 100);
                return;
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity gettingAttacked, Vector relativeBlockLook) {
    }

    @Override
    public void slot1(Player player) {
        // Both projectile slots pass the same type and 10.0F value and differ only in the attack
        // key.
        new EffectiveProjectile(player, EntityType.SHULKER_BULLET, 10.0F, identifier(), ATTACK_FRONTAL_TELEPORT_EXPLOSION);
    }

    @Override
    public void slot2(Player player) {
        new EffectiveProjectile(player, EntityType.SHULKER_BULLET, 10.0F, identifier(), ATTACK_PROJECTILE_EXPLOSION);
    }

    @Override
    public void slot3(Player player) {
        new MeeleAttack().elementalFistAlternative(player, EntityType.SHULKER_BULLET);
    }

    @Override
    public void slot4(Player player) {
        new TeleportAttack().frontalTeleport(player, 10.0F);
    }

    @Override
    public void slot5(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }
}
