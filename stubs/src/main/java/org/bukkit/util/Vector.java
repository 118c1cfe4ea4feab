// Stand-in for the Minecraft server.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
}
