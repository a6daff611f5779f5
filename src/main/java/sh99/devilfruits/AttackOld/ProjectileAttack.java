/*
 * Throws dropped item stacks or spawned entities along the player's facing, either once from a
 * fixed spot or ten times from random offsets. Item throws go through throwItem; entity throws set
 * the inherited loc and hand it to spawnEntity.
 */
package sh99.devilfruits.AttackOld;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Attack.AbstractAttack;

/**
 * Items or entities thrown from 2 blocks above the player along its facing; the random ones from
 * offsets of 0 to 4 on each axis.
 */
public class ProjectileAttack extends AbstractAttack
{

    private static final float VELOCITY = 2.0F;

    /**
     * One generator is shared by every call on this instance.
     */
    private Random r = new Random();

    public void singleProjectileItem(Player player, Material m)
    {
        throwItem(player, m, 0, 0, 0);
    }

    public void randomProjectileItem(Player player, Material m)
    {
        // nextInt(5) gives 0 to 4, so each of the ten items starts within a 5 by 5 by 5 box.
        for(int i=0; i<10; i++)
        {
            throwItem(player, m, r.nextInt(5), r.nextInt(5), r.nextInt(5));
        }
    }

    public void randomProjectileAttack(Player player, EntityType eType)
    {
        this.loc = player.getLocation().clone();
        // Raising loc by 2 moves the spawn point above the player's head.
        this.loc.setY(this.loc.getY()+2);
        for(int i=0; i<10; i++)
        {
            spawnEntity(this.loc, eType, VELOCITY, r.nextInt(5), r.nextInt(5), r.nextInt(5));
        }
    }

    private void throwItem(Player player, Material m, double offsetX, double offsetY, double offsetZ)
    {
        Location myloc = player.getLocation().clone().add(offsetX, 2+offsetY, offsetZ);
        Item item = player.getWorld().dropItem(myloc, new ItemStack(m));
        // The velocity takes only the player's facing, not the offset, so all items fly in
        // parallel at 2 times the unit direction.
        item.setVelocity(player.getLocation().getDirection().multiply(VELOCITY));
    }

}
