package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * A cross of blocks on the player's foot level, 1 to 5 blocks out along +X, -X, +Z and -Z.
 */
public class StructureAttack
{

    public void floorCross(Player player, Material m)
    {
        Location ploc = player.getLocation();
        for(int i=1; i<=5; i++)
        {
            ploc.clone().add( i, 0,  0).getBlock().setType(m);
            ploc.clone().add(-i, 0,  0).getBlock().setType(m);
            ploc.clone().add( 0, 0,  i).getBlock().setType(m);
            ploc.clone().add( 0, 0, -i).getBlock().setType(m);
        }
    }

}
