// Stand-in for the Minecraft server.
package org.bukkit;

import org.bukkit.util.Vector;

// Yaw in degrees: 0 faces +z and 90 faces -x; the direction is level.
public record Location(World world, double x, double y, double z, float yaw) {

    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw);
        return new Vector(-Math.sin(yawRadians), 0, Math.cos(yawRadians));
    }
}
