// Stand-in for the Minecraft server.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.player.PlayerMoveEvent;

public class Player extends LivingEntity {

    public Player(Location location) {
        super(location, 20);
    }

    public void move(Location to) throws ReflectiveOperationException {
        // Moves before firing; Bukkit fires first, cancellably.
        location = to;
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(this));
    }
}
