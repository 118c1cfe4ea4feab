// Stand-in for the Minecraft server.
package org.bukkit.util;

import org.bukkit.entity.Entity;

public record RayTraceResult(Entity getHitEntity) {
}
