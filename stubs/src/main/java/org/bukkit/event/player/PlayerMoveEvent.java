// Stand-in for the Minecraft server. Fired once the player has moved or turned.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerMoveEvent(Player getPlayer) {
}
