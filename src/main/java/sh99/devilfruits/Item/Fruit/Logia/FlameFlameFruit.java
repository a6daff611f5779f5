/*
 * Flame-Flame fruit definition: a first-grade logia fruit with strength 6, flame particles and
 * immunity to fire, burning and hot-floor damage. Its six slot hooks mix fire blocks and small
 * fireballs across fist, strike, wall, storm, ride and floor-cross attacks. Striking an entity
 * sets it alight, and the passive hook does nothing.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.Attack.ElementalStorm;
import sh99.devilfruits.Attack.ElementalStrike;
import sh99.devilfruits.Attack.ElementalWall;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class FlameFlameFruit implements DevilFruit {
    @Override
    public String name() {
        return "Flame-Flame Fruit";
    }

    @Override
    public String identifier() {
        return "FLAME_FLAME_FRUIT";
    }

    @Override
    public String originalName() {
        return "Mera Mera no Mi";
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
        // Custom model data stored on the item by create(); each fruit here uses a different
        // number (Dark-Dark 2, Glint-Glint 0, Mag-Mag 5).
        return 3;
    }

    @Override
    public String color() {
        // color() prefixes the display name, so the item shows as red text.
        return ChatColor.RED.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FLAME;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // FIRE covers standing in fire and FIRE_TICK the burning afterwards, so both are listed,
        // along with HOT_FLOOR for magma blocks.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.FIRE);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        return immunities;
    }

    @Override
    public List<String> skills() {
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Fire Fist");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Fireball");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Firewall");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Inferno");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Ride");
        l.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Firecross");
        l.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Ignite Entity");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity gettingAttacked, Vector relativeBlockLook) {
        // Sets the burn timer to 25 ticks, about 1.25 seconds at the normal 20 ticks per second,
        // replacing rather than adding to any burn already running.
        gettingAttacked.setFireTicks(25);
    }

    @Override
    public void slot1(Player player) {
        // Slot 1 uses fire blocks, while the strike and storm slots launch small fireballs.
        new ElementalFist(player, Material.FIRE, 4.0F);
    }

    @Override
    public void slot2(Player player) {
        new ElementalStrike(player, EntityType.SMALL_FIREBALL, 2.0F);
    }

    @Override
    public void slot3(Player player) {
        new ElementalWall(player, Material.FIRE);
    }

    @Override
    public void slot4(Player player) {
        new ElementalStorm(player, EntityType.SMALL_FIREBALL, 1.0F);
    }

    @Override
    public void slot5(Player player) {
        // The ride attack also uses small fireballs, matching slot2 and slot4.
        new RideAttack().projectileRideAttack(player, EntityType.SMALL_FIREBALL);
    }

    @Override
    public void slot6(Player player) {
        // slot6 is the last hook this fruit fills, so effect indexes 6 to 8 (slot7 to slot9) do
        // nothing for it.
        new StructureAttack().floorCross(player, Material.FIRE);
    }
}
