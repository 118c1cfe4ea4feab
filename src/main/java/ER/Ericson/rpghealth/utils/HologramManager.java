package ER.Ericson.rpghealth.utils;

import ER.Ericson.rpghealth.RPGHealthDisplay;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.scheduler.BukkitRunnable;

public class HologramManager {

    /**
     * The name each entity had before its first health tag. A null custom name is stored as "".
     */
    private final HashMap<UUID, String> originalNames = new HashMap<>();

    public void showHealthNameTag(LivingEntity entity) {
        UUID id = entity.getUniqueId();

        // Guardar el nombre original si no ha sido almacenado
        if (!originalNames.containsKey(id)) {
            // Only the first call stores a name, so later calls never save a health tag as the
            // original.
            originalNames.put(id, entity.getCustomName() != null ? entity.getCustomName() : "");
        }

        // Actualizar el nombre con la salud actual
        entity.setCustomName("§c❤ " + (int) entity.getHealth());
        entity.setCustomNameVisible(true);
    }

    public void updateHealthNameTag(LivingEntity entity, double health) {
        entity.setCustomName("§c❤ " + (int) health);
    }

    public void showDamageNameTag(LivingEntity entity, double damage) {
        UUID id = entity.getUniqueId();
        // Stored as in showHealthNameTag, so the task puts back the mob's own name.
        String oldName = entity.getCustomName();
        originalNames.putIfAbsent(id, oldName != null ? oldName : "");

        // Mostrar daño temporalmente
        entity.setCustomName("§e- " + (int) damage);
        entity.setCustomNameVisible(true);

        // Restaurar después de un tiempo
        new BukkitRunnable() {
            @Override
            public void run() {
                restoreOriginalName(entity);
            }
        }.runTaskLater(Bukkit.getPluginManager().getPlugin("RPGHealthDisplay"), RPGHealthDisplay.getInstance().getConfigManager().getDamageDisplayDuration()); // Duración (config.yml)
    }

    public void restoreOriginalName(LivingEntity entity) {
        UUID id = entity.getUniqueId();

        // Entities that were never tagged are left unchanged. Removing the entry lets the next tag
        // save a fresh name.
        if (originalNames.containsKey(id)) {
            entity.setCustomName(originalNames.get(id));
            entity.setCustomNameVisible(false);
            originalNames.remove(id);
        }
    }
}
