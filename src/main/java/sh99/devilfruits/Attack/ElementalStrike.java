/*
 * Launches volleys of falling blocks or entities from above the player at construction, all flying
 * along the player's facing. The block form runs five rounds of diagonal offsets from a point six
 * blocks up, slowing by 0.1 each round. The entity form builds a wall six high and eight wide,
 * five rounds deep. The wall's orientation depends on the rotation SpigotUtils reports for its
 * start point.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import sh99.utils.minecraft.SpigotUtils;

public class ElementalStrike extends AbstractAttack
{

    /**
     * Launch speed. The block effect lowers this field itself, so it ends about 0.5 below the
     * value given.
     */
    private float velocity;

    public ElementalStrike(Player player, Material m, float velocity)
    {
        this.velocity = velocity;
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+6);

        effect(m);
    }

    public ElementalStrike(Player player, EntityType eType, float velocity)
    {
        this.velocity = velocity;
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+2);

        effect(eType);
    }

    private void effect(Material m)
    {
        // Offsets grow with i, so later rounds spread blocks further along the diagonals; with
        // velocity 2, the rounds fly at 2.0, 1.9, 1.8, 1.7 and 1.6.
        for(int i=0; i<5; i++)
        {
            spawnFallingBlock( this.loc, m, velocity,  i,   i, i);
            spawnFallingBlock( this.loc, m, velocity,  i, 1-i, i);
            spawnFallingBlock( this.loc, m, velocity,  i,-1-i, i);
            spawnFallingBlock( this.loc, m, velocity,1-i,   i, i);
            spawnFallingBlock( this.loc, m, velocity,-1-i,  i, i);
            spawnFallingBlock( this.loc, m, velocity,  i,   i,1-i);
            spawnFallingBlock( this.loc, m, velocity,  i,   i,-1-i);
            spawnFallingBlock( this.loc, m, velocity, -i,     -i,     -i);
            spawnFallingBlock( this.loc, m, velocity, -i,     -1-i,   -i);
            spawnFallingBlock( this.loc, m, velocity, -i,     -1-i,   -i);
            spawnFallingBlock( this.loc, m, velocity, -1-i,   -i,    -i);
            spawnFallingBlock( this.loc, m, velocity, -1-i,   -i,    -i);
            spawnFallingBlock( this.loc, m, velocity, -i,     -i,    -1-i);
            spawnFallingBlock( this.loc, m, velocity, -i,     -i,    -1-i);
            spawnFallingBlock( this.loc, m, velocity,  -i,  i,    -i);
            spawnFallingBlock( this.loc, m, velocity,  -i,1-i,    -i);
            spawnFallingBlock( this.loc, m, velocity,  -i,1-i,    -i);
            spawnFallingBlock( this.loc, m, velocity,1-i,-i,       -i);
            spawnFallingBlock( this.loc, m, velocity,1-i,-i,       -i);
            spawnFallingBlock( this.loc, m, velocity,  -i,  i,    -1-i);
            spawnFallingBlock( this.loc, m, velocity,  -i,  i,    -1-i);

            velocity -= 0.1;
        }
    }

    @SuppressWarnings("deprecation")
    private void effect(EntityType eType)
    {
        // Check first
        if( null == this.loc )
        {
            return;
        }


        // A local copy set two above the field, which drops 0.8 per round: a field of 1.0 gives
        // 3.0, 2.2, 1.4, 0.6 and then -0.2, which sends the last round backwards.
        float velocity = this.velocity+2;
        for(int i=0; i<5; i++)
        {
            Location start = this.loc.clone();
            // Walls start three blocks above loc, which is five above the player's location.
            start.setY( start.getY() + 3 );
            // r is compared as degrees: below 180 the wall sits three blocks in the negative
            // direction, otherwise three blocks in the positive direction.
            double r = SpigotUtils.getRotation(start);


            double diff = 3;
            if( r<180 )
            {
                diff = -3;
            }

            // Rotations near 0 or 180 degrees put the wall along z, offset in x. Any other value,
            // including one outside 0..360, puts it along x, offset in z.
            if( ( 0 <= r && r < 45 )
                    || ( 135 <= r && r < 180 )
                    || ( 180 <= r && r < 225 )
                    || ( 315 <= r && r < 360 ) )
            { // Z-Achse gleich

                for(int j=0; j<6; j++)
                {
                    // k runs -4..3 and j runs 0..5, giving 48 entities per round and 240 over five
                    // rounds, all at the same positions.
                    for(int k=-4; k<4; k++)
                    {
                        Location position = start.clone();
                        position.setZ( position.getZ() + k );
                        position.setX( position.getX() + diff );
                        position.setY( position.getY() + j );

                        Entity entity = start.getWorld().spawnEntity(position, eType);
                        entity.setVelocity(start.getDirection().multiply(velocity));
                    }
                }
            }
            else
            { // X-Achse gleich
                for(int j=0; j<6; j++)
                {
                    for(int k=-4; k<4; k++)
                    {
                        Location position = start.clone();
                        position.setX( position.getX() + k );
                        position.setZ( position.getZ() + diff );
                        position.setY( position.getY() + j );

                        Entity entity = start.getWorld().spawnEntity(position, eType);
                        entity.setVelocity(start.getDirection().multiply(velocity));
                    }
                }
            }

            velocity -= 0.8;
        }
    }

}
