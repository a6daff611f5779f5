/*
 * Fires one projectile for a player as soon as it is constructed, tagged with the hidden name
 * configname:useType.
 */
package sh99.devilfruits.Attack;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class EffectiveProjectile extends AbstractAttack
{

    public EffectiveProjectile(Player player, EntityType eType, float velocity, String configname, String useType)
    {
        // One block up here plus two in the helper spawns it three blocks above the player's feet.
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+1);

        effect(player, eType, velocity, (configname+":"+useType));
    }

    private void effect(Player player, EntityType eType, float velocity, String customname)
    {
        this.singleProjectileWithCustomname(player, eType, customname, velocity);
    }

}
