/*
 * Keeps each player's last aimed living entity and shows its health as its name; when the aim
 * moves to another entity or to nothing, the earlier entity's saved name is put back. On damage, a
 * restore is scheduled and the name becomes the health left after the hit.
 */
package ER.Ericson.rpghealth.listeners;

import ER.Ericson.rpghealth.RPGHealthDisplay;
import ER.Ericson.rpghealth.utils.HologramManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.RayTraceResult;

public class HealthDisplayListener implements Listener {

    private final HologramManager hologramManager;
    /**
     * Player UUID to aimed entity UUID, present only while that player aims at a living entity.
     */
    private final Map<UUID, UUID> lastTargetedMob = new HashMap<>();

    public HealthDisplayListener(HologramManager hologramManager) {
        this.hologramManager = hologramManager;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        Entity target = getTargetedEntity(player, RPGHealthDisplay.getInstance().getConfigManager().getHealthDisplayRange()); // Rango de detección (config.yml)

        if (target instanceof LivingEntity) {
            LivingEntity mob = (LivingEntity) target;
            UUID mobId = mob.getUniqueId();

            // put returns the previous target: aiming at A then B restores A before tagging B;
            // aiming at A again restores nothing and just refreshes the tag.
            UUID lastMobId = lastTargetedMob.put(player.getUniqueId(), mobId);
            Entity lastMob = lastMobId == null || mobId.equals(lastMobId) ? null : getEntityByUUID(player.getWorld(), lastMobId);
            if (lastMob instanceof LivingEntity) {
                // Turning straight from another mob puts back its name.
                hologramManager.restoreOriginalName((LivingEntity) lastMob);
            }
            hologramManager.showHealthNameTag(mob);
        } else {
            // remove yields the old target once, so its name is restored a single time when the
            // aim leaves.
            UUID lastMobId = lastTargetedMob.remove(player.getUniqueId());
            if (lastMobId != null) {
                Entity lastMob = getEntityByUUID(player.getWorld(), lastMobId);
                if (lastMob instanceof LivingEntity) {
                    hologramManager.restoreOriginalName((LivingEntity) lastMob);
                }
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        if (event.getEntity() instanceof LivingEntity) {
            LivingEntity mob = (LivingEntity) event.getEntity();
            // Clamped at zero: health 3 with final damage 5 gives 0, not -2.
            double newHealth = Math.max(mob.getHealth() - event.getFinalDamage(), 0);

            hologramManager.showDamageNameTag(mob, event.getFinalDamage());
            hologramManager.updateHealthNameTag(mob, newHealth);
        }
    }

    private Entity getTargetedEntity(Player player, double range) {
        Location eyeLocation = player.getEyeLocation();
        // The filter skips the player so the ray from the eyes cannot hit them; the caller checks
        // that the hit is living.
        RayTraceResult result = player.getWorld().rayTraceEntities(eyeLocation, eyeLocation.getDirection(), range, entity -> entity != player);

        if (result != null) {
            return result.getHitEntity();
        }
        return null;
    }

    /**
     * Scans the given world; returns null when the entity is gone or elsewhere, and then no
     * restore happens.
     */
    private Entity getEntityByUUID(World world, UUID uuid) {
        for (Entity entity : world.getEntities()) {
            if (entity.getUniqueId().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }
}
