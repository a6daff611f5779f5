/*
 * Defines the lightning devil fruit: fixed display data (first grade, logia element, model data 7,
 * yellow, flash particle, strength 8), immunity to lightning damage, six slot abilities and an
 * entity-interaction effect. Slots 1 and 3 launch shulker-bullet projectiles tagged with this
 * fruit's identifier and the ATTACK_LIGHTNING_STRIKE_ON_POINT key, which effectOnMarker matches to
 * strike lightning at a point. effectOnEntity strikes the clicked entity directly. Slots 2, 4 and
 * 6 hand off to teleport, ride and melee helpers, and slot5 strikes some nearby entities itself.
 * The class keeps no instance state.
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
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;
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

public class RumbleRumbleFruit implements DevilFruit {

    /**
     * Handed to EffectiveProjectile in slot1 and slot3 and matched in effectOnMarker's switch, so
     * one constant keeps the launch and the handled case in step.
     */
    private static final String ATTACK_LIGHTNING_STRIKE_ON_POINT = "ATTACK_LIGHTNING_STRIKE_ON_POINT";

    @Override
    public String name() {
        return "Rumble-Rumble Fruit";
    }

    @Override
    public String identifier() {
        return "RUMBLE_RUMBLE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Goro Goro no Mi";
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
        return 7;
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
        return 8;
    }

    @Override
    public void passive(Player player) {
    }

    /**
     * Builds a fresh list holding only LIGHTNING on each call, so a caller that changes it does
     * not affect later calls.
     */
    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.LIGHTNING);
        return immunities;
    }

    /**
     * Returns seven colored display lines built fresh each call; they are text only and play no
     * part in choosing which slotN method runs.
     */
    @Override
    public List<String> skills() {
        List<String> skillList = new ArrayList<>();
        skillList.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Thunder Strike");
        skillList.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Invisible Teleport");
        skillList.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Alloy Sword");
        skillList.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Elemental Area (Small Fireball)");
        skillList.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Ride (Shulker Bullet)");
        skillList.add(ChatColor.GRAY + "Slot 6: " + ChatColor.YELLOW + "Elemental Fist (Shulker Bullet)");
        skillList.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Lightning Strike on Entity");
        return skillList;
    }

    /**
     * Returns early when the location has no world, since the strike is made through that world.
     * Only the ATTACK_LIGHTNING_STRIKE_ON_POINT key acts, striking at a copy of the location with
     * fire ticks set to 0 and sound off. Any other key falls into the empty default and does
     * nothing.
     */
    @Override
    public void effectOnMarker(@NotNull Location location, Player player, String attackKey) {
        if (null == location.getWorld()) {
            return;
        }
        switch (attackKey) {
            case ATTACK_LIGHTNING_STRIKE_ON_POINT:
                LightningStrike lightningStrike = location.getWorld().strikeLightning(location.clone());
                lightningStrike.setFireTicks(0);
                lightningStrike.setSilent(true);
                break;
            default:
        }
    }

    /**
     * Strikes at the entity's own location and ignores both player and the clicked position, with
     * the same zero-fire, silent setup as effectOnMarker.
     */
    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {
        if (null == entity.getLocation().getWorld()) {
            return;
        }
        LightningStrike lightningStrike = entity.getLocation().getWorld().strikeLightning(entity.getLocation().clone());
        lightningStrike.setFireTicks(0);
        lightningStrike.setSilent(true);
    }

    @Override
    public void slot1(Player player) {
        // One shulker bullet carrying this fruit's identifier and the strike key.
        new EffectiveProjectile(player, EntityType.SHULKER_BULLET, 10f, identifier(), ATTACK_LIGHTNING_STRIKE_ON_POINT);
    }

    @Override
    public void slot2(Player player) {
        new TeleportAttack().frontalTeleport(player, 5f, PotionEffectType.INVISIBILITY);
    }

    @Override
    public void slot3(Player player) {
        // Ten launches in one call, each with exactly the arguments slot1 uses.
        for (int i = 0; i < 10; i++) {
            new EffectiveProjectile(player, EntityType.SHULKER_BULLET, 10f, identifier(), ATTACK_LIGHTNING_STRIKE_ON_POINT);
        }
    }

    @Override
    public void slot4(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }

    @Override
    public void slot5(Player player) {
        // Counts strikes made, not entities seen, because skipped entries never advance it.
        int i = 0;
        List<Entity> nearEntities = player.getNearbyEntities(10, 10, 10);
        for (Entity nearEntity : nearEntities) {
            // UUIDs are compared as strings, so the player is never struck even if the list
            // includes them.
            if (nearEntity.getUniqueId().toString().equals(player.getUniqueId().toString())) {
                continue;
            }
            // Only strike roughly a tenth of the nearby entities
            if (i > nearEntities.size() / 10) {
                return;
            }
            // Unlike effectOnMarker and effectOnEntity, these strikes keep their default fire and
            // sound.
            player.getWorld().strikeLightning(nearEntity.getLocation());
            i++;
        }
    }

    @Override
    public void slot6(Player player) {
        new MeeleAttack().elementalFistAlternative(player, EntityType.SHULKER_BULLET);
    }
}
