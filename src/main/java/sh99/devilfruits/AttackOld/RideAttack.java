package sh99.devilfruits.AttackOld;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import sh99.devilfruits.Attack.AbstractAttack;

/**
 * Launches one entity from 2 blocks above the player along its facing, with the player riding it.
 */
public class RideAttack extends AbstractAttack
{

    public void projectileRideAttack(Player player, EntityType eType)
    {
        this.loc = player.getLocation().clone();
        singleProjectileWithCustomname(player, eType, null, 2.0F).addPassenger(player);
    }

}
