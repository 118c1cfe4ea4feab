// Stand-in for the Minecraft server.
package org.bukkit;

import org.bukkit.util.Vector;

// Yaw and pitch in degrees: yaw 0 faces +z and 90 faces -x; pitch 90 faces down.
public record Location(World world, double x, double y, double z, float yaw, float pitch) {

    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
    }
}
