// Stand-in for the Minecraft server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;

public class Entity {

    private final UUID id = UUID.randomUUID();
    protected Location location;

    public Entity(Location location) {
        this.location = location;
        location.world().getEntities().add(this);
    }

    public UUID getUniqueId() {
        return id;
    }

    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        // Bukkit returns a copy; this returns the stored record.
        return location;
    }
}
