/*
 * Rings the player with material or entities on a radius-2 circle at foot height at construction.
 * Nothing is launched, since every spawn uses velocity 0.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ElementalWall extends AbstractAttack
{

    public ElementalWall(Player player, Material m)
    {
        this.loc = player.getLocation().clone();
        effect(m);
    }

    public ElementalWall(Player player, EntityType eType)
    {
        this.loc = player.getLocation().clone();
        effect(eType);
    }

    private void effect(Material m)
    {
        // Safety
        if( null == this.loc )
        {
            return;
        }

        Location ploc = loc.clone();
        // The points come from sin and cos of i at radius 2 over 360 steps, and each step builds
        // its own Location in ploc's world.
        for(int i=0; i<360; i++) {
            double y = ploc.getY();
            double x = ploc.getX() + (Math.sin(i)*2);
            double z = ploc.getZ() + (Math.cos(i)*2);

            Location loc = new Location(ploc.getWorld(), x, y, z);
            Block b = loc.getBlock();
            // setType changes the world block itself, unlike the falling blocks spawned next.
            b.setType(m);

            // Y steps by +1, +2 and -3: from y=64, the spawns land at 65, 67 and 64.
            loc.setY( loc.getY() + 1);
            spawnFallingBlock(loc, m, 0);
            loc.setY( loc.getY() + 2);
            spawnFallingBlock(loc, m, 0);
            loc.setY( loc.getY() - 3);
            spawnFallingBlock(loc, m, 0);
        }
    }

    private void effect(EntityType eType)
    {
        // Safety
        if( null == this.loc )
        {
            return;
        }

        Location ploc = loc.clone();
        for(int i=0; i<360; i++) {
            double y = ploc.getY();
            double x = ploc.getX() + (Math.sin(i)*2);
            double z = ploc.getZ() + (Math.cos(i)*2);

            Location loc = new Location(ploc.getWorld(), x, y, z);
            loc.getBlock();

            // Same height steps as the material form: one, three and zero blocks above the circle
            // point.
            loc.setY( loc.getY() + 1);
            spawnEntity(loc, eType, 0);
            loc.setY( loc.getY() + 2);
            spawnEntity(loc, eType, 0);
            loc.setY( loc.getY() - 3);
            spawnEntity(loc, eType, 0);
        }
    }

}
