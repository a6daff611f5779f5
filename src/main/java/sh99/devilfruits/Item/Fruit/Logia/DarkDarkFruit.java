/*
 * Dark-Dark fruit definition: a first-grade logia fruit with strength 8 that is immune to entity
 * explosions and magic damage and builds its attacks mostly from wither skulls. Slot hooks one to
 * five each construct a fresh attack object per use, and slot five blinds nearby entities. Hitting
 * a living entity applies the dreamworld potion attack, and the passive hook does nothing.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.Attack.ElementalStrike;
import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.PotionAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class DarkDarkFruit implements DevilFruit {

    @Override
    public String name() {
        return "Dark-Dark Fruit";
    }

    @Override
    public String identifier() {
        return "DARK_DARK_FRUIT";
    }

    @Override
    public String originalName() {
        return "Yami Yami no Mi";
    }

    @Override
    public Grade grade() {
        // A new grade object, and likewise a new element object below, is created on every call
        // rather than shared.
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        // Stored on the item as custom model data by create().
        return 2;
    }

    @Override
    public String color() {
        return ChatColor.BLACK.toString();
    }

    @Override
    public Particle particle() {
        return Particle.DRAGON_BREATH;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // Built fresh on each call, so changes to the returned list do not affect later calls.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.MAGIC);
        return immunities;
    }

    @Override
    public int strength() {
        return 8;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<String> skills() {
        // Text lines printed by the fruit command in this order; they are display only, and effect
        // does not read them to choose which slot runs.
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Elemental Fist (Witherskull)");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Elemental Fist (Dragonfireball)");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Ride (Witherskull)");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Elemental Area (Witherskull)");
        l.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Nearby Entity Effect (Blindness)");
        l.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Dreamworld on Entity");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity gettingAttacked, Vector relativeBlockLook) {
        // Only living entities can receive potion effects, so other entities such as items or
        // projectiles are ignored.
        if (!(gettingAttacked instanceof LivingEntity)) {
            return;
        }
        new PotionAttack().dreamworld((LivingEntity) gettingAttacked, 10);
    }

    @Override
    public void slot1(Player player) {
        // The attack acts by being constructed; the new instance is not kept.
        new ElementalFist(player, EntityType.WITHER_SKULL, 3.0F);
    }

    @Override
    public void slot2(Player player) {
        new ElementalStrike(player, EntityType.WITHER_SKULL, 3.0F);
    }

    @Override
    public void slot3(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.WITHER_SKULL);
    }

    @Override
    public void slot4(Player player) {
        new MeeleAttack().elementalAreaAlternative(player, EntityType.WITHER_SKULL);
    }

    @Override
    public void slot5(Player player) {
        // Blindness is the effect type applied to the entities around the player.
        new PotionAttack().effectNearbyEntities(player, PotionEffectType.BLINDNESS);
    }
}
