package sh99.devilfruits.AttackOld;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionAttack
{

    /**
     * Confusion and blindness for the given seconds.
     */
    public void dreamworld(LivingEntity entity, int seconds)
    {
        entity.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, seconds*20, 0));
        entity.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, seconds*20, 0));
    }

    /**
     * Every living entity within 10 blocks, the player aside, gets the effect for 10 seconds.
     */
    public void effectNearbyEntities(Player player, PotionEffectType effectType)
    {
        for( Entity entity : player.getNearbyEntities(10, 10, 10) )
        {
            if( entity instanceof LivingEntity )
            {
                ((LivingEntity)entity).addPotionEffect(new PotionEffect(effectType, 10*20, 0));
            }
        }
    }

}
