package sh99.devilfruits.AttackOld;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.Attack.ElementalStorm;

/**
 * The older entry points to the fist and area attacks, at the default velocity.
 */
public class MeeleAttack
{

    private static final float VELOCITY = 2.0F;

    public void elementalFist(Player player, Material m)
    {
        new ElementalFist(player, m, VELOCITY);
    }

    public void elementalFistAlternative(Player player, EntityType eType)
    {
        new ElementalFist(player, eType, VELOCITY);
    }

    /**
     * Shown as "Elemental Area" in the skills.
     */
    public void elementalAreaAlternative(Player player, EntityType eType)
    {
        new ElementalStorm(player, eType, VELOCITY);
    }

}
