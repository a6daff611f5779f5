/*
 * Builds a plus-shaped burst two blocks above the player at construction, made of either seven
 * falling blocks or seven entities. All of them are launched along the player's facing at the
 * given velocity.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ElementalFist extends AbstractAttack
{

    private float velocity;

    public ElementalFist(Player player, Material m, float velocity)
    {
        this.velocity = velocity;
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+2);

        effect(m);
    }

    public ElementalFist(Player player, EntityType eType, float velocity)
    {
        this.velocity = velocity;
        this.loc = player.getLocation().clone();
        this.loc.setY(this.loc.getY()+2);

        effect(eType);
    }

    /**
     * The burst is the centre plus one block each way along x, y and z; with loc at y=66, the
     * vertical pair lands at 65 and 67.
     */
    private void effect(Material m)
    {
        spawnFallingBlock(this.loc, m, velocity, 0, 0, 0);
        spawnFallingBlock(this.loc, m, velocity, 0, 1, 0);
        spawnFallingBlock(this.loc, m, velocity, 0, -1, 0);
        spawnFallingBlock(this.loc, m, velocity, 1, 0, 0);
        spawnFallingBlock(this.loc, m, velocity, -1, 0, 0);
        spawnFallingBlock(this.loc, m, velocity, 0, 0, 1);
        spawnFallingBlock(this.loc, m, velocity, 0, 0, -1);
    }

    /**
     * Same cross shape, but the arms reach two blocks out, so the spawned entities start further
     * apart.
     */
    private void effect(EntityType eType)
    {
        spawnEntity(this.loc, eType, velocity, 0, 0, 0);
        spawnEntity(this.loc, eType, velocity, 0, 2, 0);
        spawnEntity(this.loc, eType, velocity, 0, -2, 0);
        spawnEntity(this.loc, eType, velocity, 2, 0, 0);
        spawnEntity(this.loc, eType, velocity, -2, 0, 0);
        spawnEntity(this.loc, eType, velocity, 0, 0, 2);
        spawnEntity(this.loc, eType, velocity, 0, 0, -2);
    }

}
