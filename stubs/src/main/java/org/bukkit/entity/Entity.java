// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Keeps its place, velocity, name, passengers and fire ticks; it stands in its world's list until removed. */
public class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id = NEXT_ID.getAndIncrement();
    private final EntityType type;
    private final List<Entity> passengers = new ArrayList<>();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private int fireTicks;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
        location.getWorld().getEntities().add(this);
    }

    public int getEntityId() {
        return id;
    }

    public UUID getUniqueId() {
        // Bukkit gives random UUIDs; here the UUID is built from the entity id, with 0 in its high
        // half.
        return new UUID(0, id);
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        if (to.getWorld() != getWorld()) {
            getWorld().getEntities().remove(this);
            to.getWorld().getEntities().add(this);
        }
        location = to.clone();
        return true;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * This and the next two setters ignore their argument, where a server changes the entity.
     */
    public void setCustomNameVisible(boolean visible) {
    }

    public void setSilent(boolean silent) {
    }

    public void setGravity(boolean gravity) {
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public boolean addPassenger(Entity passenger) {
        return passengers.add(passenger);
    }

    public List<Entity> getPassengers() {
        return passengers;
    }

    /** Every other entity of the world within x, y and z of this one on each axis. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> near = new ArrayList<>();
        for (Entity other : getWorld().getEntities()) {
            Location at = other.location;
            if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                near.add(other);
            }
        }
        return near;
    }

    public void remove() {
        getWorld().getEntities().remove(this);
    }

    @Override
    public String toString() {
        return type + " " + id;
    }
}
