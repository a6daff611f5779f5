/*
 * Defines the snow devil fruit: fixed display data (second grade, logia element, model data 10,
 * white, snow-shovel particle, strength 6) and six slot abilities. Most slots hand off to melee,
 * projectile and ride helpers with snowballs, and slot5 spawns snow golems itself. The passive and
 * entity-interaction hooks do nothing, and the class keeps no state.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.ProjectileAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SnowSnowFruit implements DevilFruit {

    @Override
    public String name() {
        return "Snow-Snow Fruit";
    }

    @Override
    public String identifier() {
        return "SNOW_SNOW_FRUIT";
    }

    @Override
    public String originalName() {
        return "Yuki Yuki no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 10;
    }

    @Override
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SNOW_SHOVEL;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {

    }

    /**
     * Empty, so the listener's right click on an entity still calls this but nothing happens.
     */
    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    @Override
    public void slot1(Player player) {
        new MeeleAttack().elementalFist(player, Material.SNOWBALL);
    }

    @Override
    public void slot2(Player player) {
        // The item-based helpers in slots 1 to 3 take Material.SNOWBALL, while the entity-based
        // ones in slot4 and slot6 take EntityType.SNOWBALL.
        new ProjectileAttack().randomProjectileItem(player, Material.SNOWBALL);
    }

    @Override
    public void slot3(Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.SNOWBALL);
    }

    @Override
    public void slot4(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SNOWBALL);
    }

    @Override
    public void slot5(Player player) {
        // Spawns four snow golems 3 blocks from the player along X and Z at the player's height.
        // Each position is its own clone, so one offset never shifts the next. From (10, 64, 20)
        // they appear at (13, 64, 20), (7, 64, 20), (10, 64, 17) and (10, 64, 23).
        Location location1 = player.getLocation().clone();
        location1.setX(location1.getX() + 3);
        player.getWorld().spawnEntity(location1, EntityType.SNOWMAN);
        Location location2 = player.getLocation().clone();
        location2.setX(location2.getX() - 3);
        player.getWorld().spawnEntity(location2, EntityType.SNOWMAN);
        Location location3 = player.getLocation().clone();
        location3.setZ(location3.getZ() - 3);
        player.getWorld().spawnEntity(location3, EntityType.SNOWMAN);
        Location location4 = player.getLocation().clone();
        location4.setZ(location4.getZ() + 3);
        player.getWorld().spawnEntity(location4, EntityType.SNOWMAN);
    }

    @Override
    public void slot6(Player player) {
        new ProjectileAttack().randomProjectileAttack(player, EntityType.SNOWBALL);
    }

}
