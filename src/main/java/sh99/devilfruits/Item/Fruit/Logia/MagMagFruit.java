/*
 * Mag-Mag fruit definition: a first-grade logia fruit with strength 10, falling lava particles and
 * immunity to lava, fire, burning, hot floor and entity explosions. Its four slot hooks use the
 * older melee, ride and structure attacks with magma blocks, lava and large fireballs. Hitting an
 * entity and the passive hook do nothing.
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

import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class MagMagFruit implements DevilFruit {

    @Override
    public String name() {
        return "Mag-Mag Fruit";
    }

    @Override
    public String identifier() {
        return "MAG_MAG_FRUIT";
    }

    @Override
    public String originalName() {
        return "Magu Magu no Mi";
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
        return 5;
    }

    @Override
    public String color() {
        // Dark red colour code placed in front of the item name.
        return ChatColor.DARK_RED.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FALLING_LAVA;
    }

    @Override
    public int strength() {
        return 10;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // Five causes, returned in a new list on each call and printed in this order by the fruit
        // command's immunity listing.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.LAVA);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.FIRE);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity gettingAttacked, Vector relativeBlockLook) {
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public void slot1(Player player) {
        // slot1 and slot2 run the same fist attack and differ only in the block, magma block
        // versus lava.
        new MeeleAttack().elementalFist(player, Material.MAGMA_BLOCK);
    }

    @Override
    public void slot2(Player player) {
        new MeeleAttack().elementalFist(player, Material.LAVA);
    }

    @Override
    public void slot3(Player player) {
        // Rides a regular FIREBALL, where the Flame-Flame fruit uses SMALL_FIREBALL.
        new RideAttack().projectileRideAttack(player, EntityType.FIREBALL);
    }

    @Override
    public void slot4(Player player) {
        // Same floor cross as the Flame-Flame slot6 but with lava instead of fire.
        new StructureAttack().floorCross(player, Material.LAVA);
    }
}
