// Stand-in for the Minecraft server. Fired before the damage is taken.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record EntityDamageByEntityEvent(Entity getEntity, double getFinalDamage) {
}
