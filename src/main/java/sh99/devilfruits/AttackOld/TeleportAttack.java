package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Moves the player the given distance along its facing; the look stays the same.
 */
public class TeleportAttack
{

    public void frontalTeleport(Player player, float distance)
    {
        Location target = player.getLocation().clone();
        target.add(player.getLocation().getDirection().multiply(distance));
        player.teleport(target);
    }

    /**
     * The same, then the effect for 5 seconds (100 ticks).
     */
    public void frontalTeleport(Player player, float distance, PotionEffectType effectType)
    {
        frontalTeleport(player, distance);
        player.addPotionEffect(new PotionEffect(effectType, 5*20, 0));
    }

}
