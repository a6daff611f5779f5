/*
 * Spawns two rings of falling blocks or entities around a point six blocks above the player when
 * constructed. One ring lies flat and the other stands upright in the x-y plane, each with radius
 * 2. The entity form also scatters 100 extra entities nearby. Every spawn moves along the player's
 * facing at the given velocity.
 */
package sh99.devilfruits.Attack;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ElementalStorm extends AbstractAttack
{

    private float velocity;

    public ElementalStorm(Player player, Material m, float velocity)
    {
        this.velocity = velocity;
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+6);

        effect(m);
    }

    public ElementalStorm(Player player, EntityType eType, float velocity)
    {
        this.velocity = velocity;
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+6);

        effect(eType);
    }

    private void effect(Material m)
    {
        Location ploc = loc.clone();

        // Since sin²+cos²=1, each point sits 2 blocks from ploc horizontally; i=0 gives x+0, z+2.
        for(int i=0; i<360; i++) {
            double y = ploc.getY();
            double x = ploc.getX() + (Math.sin(i)*2);
            double z = ploc.getZ() + (Math.cos(i)*2);

            Location loc = ploc.clone();
            loc.setX(x);
            loc.setY(y);
            loc.setZ(z);

            // Odd i values are skipped, so each ring spawns 180 times.
            if(i%2>0) {
                continue;
            }

            spawnFallingBlock( loc, m, velocity );

        }

        for(int i=0; i<360; i++) {
            // Here cos drives y, so the second ring stands vertically and spans from two blocks
            // below ploc to two above.
            double y = ploc.getY() + (Math.cos(i)*2);
            double x = ploc.getX() + (Math.sin(i)*2);
            double z = ploc.getZ();

            Location loc = ploc.clone();
            loc.setX(x);
            loc.setY(y);
            loc.setZ(z);

            if(i%2>0) {
                continue;
            }

            spawnFallingBlock( loc, m, velocity );
        }
    }

    private void effect(EntityType eType)
    {
        Location ploc = loc.clone();

        for(int i=0; i<360; i++) {
            double y = ploc.getY();
            double x = ploc.getX() + (Math.sin(i)*2);
            double z = ploc.getZ() + (Math.cos(i)*2);

            Location loc = ploc.clone();
            loc.setX(x);
            loc.setY(y);
            loc.setZ(z);

            if(i%2>0) {
                continue;
            }

            spawnEntity( loc, eType, velocity );

        }

        for(int i=0; i<360; i++) {
            double y = ploc.getY() + (Math.cos(i)*2);
            double x = ploc.getX() + (Math.sin(i)*2);
            double z = ploc.getZ();

            Location loc = ploc.clone();
            loc.setX(x);
            loc.setY(y);
            loc.setZ(z);

            if(i%2>0) {
                continue;
            }

            spawnEntity( loc, eType, velocity );
        }

        Random r = new Random();
        for(int i=0; i<100; i++)
        {
            // nextInt(5) yields 0..4 on each axis, so the extras land in a 5x5x5 cube on the
            // positive side of loc and never below it.
            spawnEntity( this.loc, eType, velocity, r.nextInt(5), r.nextInt(5), r.nextInt(5) );
        }
    }

}
