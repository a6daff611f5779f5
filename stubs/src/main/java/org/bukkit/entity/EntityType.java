// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
    PLAYER(Player.class), ZOMBIE(LivingEntity.class), COW(LivingEntity.class), SNOWMAN(LivingEntity.class),
    WITHER_SKULL(Projectile.class), SMALL_FIREBALL(Projectile.class), FIREBALL(Projectile.class), SHULKER_BULLET(Projectile.class),
    SNOWBALL(Projectile.class), FALLING_BLOCK(FallingBlock.class), DROPPED_ITEM(Item.class),
    LIGHTNING(LightningStrike.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
