// Stand-in for the Minecraft server.
package org.bukkit;

import java.util.*;
import java.util.function.Predicate;

import org.bukkit.entity.Entity;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class World {

    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() {
        return entities;
    }

    // Each entity is a ball of radius 0.9 around its middle; direction has length 1.
    public RayTraceResult rayTraceEntities(Location start, Vector direction, double maxDistance, Predicate<Entity> filter) {
        // Bukkit tests each entity's bounding box, not a ball.
        Entity nearest = null;
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            double x = at.x() - start.x();
            double y = at.y() + 0.9 - start.y();
            double z = at.z() - start.z();
            double along = x * direction.x() + y * direction.y() + z * direction.z();
            double half = Math.sqrt(0.81 - x * x - y * y - z * z + along * along); // NaN: the ray passes by
            double enter = Math.max(along - half, 0);
            if (enter <= maxDistance && along + half >= 0 && filter.test(entity)) {
                nearest = entity;
                maxDistance = enter;
            }
        }
        return nearest == null ? null : new RayTraceResult(nearest);
    }
}
