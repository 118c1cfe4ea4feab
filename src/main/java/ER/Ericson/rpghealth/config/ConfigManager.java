/*
 * Reads the two display settings from the plugin's loaded configuration, falling back to fixed
 * values when a key is absent.
 */
package ER.Ericson.rpghealth.config;

import ER.Ericson.rpghealth.RPGHealthDisplay;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    private final RPGHealthDisplay plugin;
    private final FileConfiguration config;

    public ConfigManager(RPGHealthDisplay plugin) {
        this.plugin = plugin;
        this.config = plugin.getConfig();
    }

    /**
     * Read on every player move as the ray-trace reach; the int is widened to double by the
     * listener.
     */
    public int getHealthDisplayRange() {
        return config.getInt("health-display-range", 10); // Valor por defecto: 10 bloques
    }

    public int getDamageDisplayDuration() {
        return config.getInt("damage-display-duration", 40); // Duración en ticks (2 segundos por defecto)
    }
}
