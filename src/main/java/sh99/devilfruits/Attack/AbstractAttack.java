/*
 * Shared spawning helpers for attack effects: subclasses set loc and then call these methods to
 * place entities or falling blocks. The overloads of spawnEntity and spawnFallingBlock fill in
 * defaults and end in one full method. That method skips locations without a world, shifts a clone
 * of the location by the given offsets, spawns the object and pushes it along the direction stored
 * in that location.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public abstract class AbstractAttack
{

    /**
     * Anchor point for an attack. Subclass constructors set it before any effect runs;
     * singleProjectileWithCustomname reads it, while the other helpers take their location as a
     * parameter.
     */
    protected Location loc;

    /**
     * Spawns 2 blocks above loc and launches along the player's facing, not along loc's. The
     * custom name stays hidden and only tags the entity. Returns the spawned entity.
     */
    protected Entity singleProjectileWithCustomname(Player player, EntityType eType, String customname, float velocity)
    {
        Location loc = this.loc.clone();
        loc.setY(loc.getY()+2);

        Entity entity = player.getWorld().spawnEntity(loc, eType);
        entity.setCustomName(customname);
        entity.setCustomNameVisible(false);
        entity.setVelocity(player.getLocation().getDirection().multiply(velocity));

        if( entity instanceof Projectile )
        {
            Projectile projectile = (Projectile)entity;
            projectile.setShooter(player);
        }
        return entity;
    }

    /**
     * Defaults to velocity 2 with no offset.
     */
    protected void spawnEntity(Location loc, EntityType eType)
    {
        spawnEntity(loc, eType, 2);
    }

    protected void spawnEntity(Location loc, EntityType eType, float velocity)
    {
        spawnEntity(loc, eType, velocity, 0, 0, 0);
    }

    protected void spawnEntity(Location loc, EntityType eType, float velocity, double offsetX, double offsetY, double offsetZ)
    {
        // A location without a world spawns nothing and the method returns quietly.
        if( null == loc.getWorld() )
        {
            return;
        }

        // Cloning keeps the caller's location, often the shared loc, from drifting across repeated
        // calls: offsets (0,2,0) from y=64 spawn at 66 while loc stays at 64.
        Location myloc = loc.clone();
        myloc.setX( myloc.getX()+offsetX );
        myloc.setY( myloc.getY()+offsetY );
        myloc.setZ( myloc.getZ()+offsetZ );

        Entity entity = loc.getWorld().spawnEntity(myloc, eType);
        // The direction comes from the clone's yaw and pitch, so a location cloned from the player
        // aims where the player faced.
        entity.setVelocity(myloc.getDirection().multiply(velocity));
    }

    protected void spawnFallingBlock(Location loc, Material material)
    {
        spawnFallingBlock(loc, material, 2);
    }

    /**
     * Default falling block: it hurts entities, drops no item and falls under gravity; velocity is
     * 2 when omitted.
     */
    protected void spawnFallingBlock(Location loc, Material material, float velocity)
    {
        spawnFallingBlock(loc, material, velocity, true, false, true);
    }

    protected void spawnFallingBlock(Location loc, Material material, float velocity, boolean hurtEntities, boolean dropItem, boolean gravity)
    {
        spawnFallingBlock(loc, material, velocity, hurtEntities, dropItem, gravity, 0, 0, 0);
    }

    protected void spawnFallingBlock(Location loc, Material material, float velocity, double offsetX, double offsetY, double offsetZ)
    {
        spawnFallingBlock(loc, material, velocity, true, false, true, offsetX, offsetY, offsetZ);
    }
    protected void spawnFallingBlock(Location loc, Material material, float velocity, boolean hurtEntities, boolean dropItem, boolean gravity, double offsetX, double offsetY, double offsetZ)
    {
        if( null == loc.getWorld() )
        {
            return;
        }

        Location myloc = loc.clone();
        myloc.setX( myloc.getX()+offsetX );
        myloc.setY( myloc.getY()+offsetY );
        myloc.setZ( myloc.getZ()+offsetZ );

        FallingBlock fallingBlock = myloc.getWorld().spawnFallingBlock(myloc, material, (byte)0);
        fallingBlock.setVelocity(myloc.getDirection().multiply(velocity));
        fallingBlock.setHurtEntities(hurtEntities);
        fallingBlock.setDropItem(dropItem);
        fallingBlock.setGravity(gravity);
    }

}
