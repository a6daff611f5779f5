// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

/** Keeps its entities, the blocks set in it (AIR elsewhere), its explosions and the particles shown. */
public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<String, Material> blocks = new TreeMap<>();
    private final List<String> explosions = new ArrayList<>();
    private final Map<Particle, Integer> particles = new EnumMap<>(Particle.class);

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The live list: an entity adds itself when made and leaves when removed. */
    public List<Entity> getEntities() {
        // Unlike Bukkit, which hands back a fresh list, changes to this one add or remove
        // entities.
        return entities;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getTypeAt(int x, int y, int z) {
        return blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        blocks.put(x + " " + y + " " + z, type);
    }

    /** The blocks set so far, by "x y z". */
    public Map<String, Material> getBlocks() {
        return blocks;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        try {
            return type.getEntityClass().getConstructor(EntityType.class, Location.class).newInstance(type, location.clone());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type, e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }

    /**
     * The data byte is ignored.
     */
    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        return new FallingBlock(location.clone(), material);
    }

    public Item dropItem(Location location, ItemStack item) {
        return new Item(location.clone(), item);
    }

    public LightningStrike strikeLightning(Location location) {
        return (LightningStrike) spawnEntity(location, EntityType.LIGHTNING);
    }

    /**
     * Only records power and place and returns true; setFire is ignored and, unlike on a server,
     * nothing is damaged.
     */
    public boolean createExplosion(Location location, float power, boolean setFire) {
        explosions.add("power " + power + " at " + location.getX() + " " + location.getY() + " " + location.getZ());
        return true;
    }

    public List<String> getExplosions() {
        return explosions;
    }

    /**
     * Only counts particles per type; the location is ignored.
     */
    public void spawnParticle(Particle particle, Location location, int count) {
        particles.merge(particle, count, Integer::sum);
    }

    public Map<Particle, Integer> getParticles() {
        return particles;
    }
}
