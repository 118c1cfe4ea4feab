// Stand-in for the Minecraft server.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LivingEntity extends Entity {

    private double health;
    private String customName;
    private boolean customNameVisible;

    public LivingEntity(Location location, double health) {
        super(location);
        this.health = health;
    }

    public void damage(double amount) throws ReflectiveOperationException {
        // Health always drops by the full amount; Bukkit honours a cancelled or changed damage
        // event.
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(this, amount));
        health = Math.max(health - amount, 0);
    }

    public double getHealth() {
        return health;
    }

    public Location getEyeLocation() {
        return new Location(location.world(), location.x(), location.y() + 1.62, location.z(), location.yaw());
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }
}
