/*
 * Starts the plugin: writes the default config, builds the config reader and one name-tag manager,
 * and registers the listener that drives the health display with that manager.
 */
package ER.Ericson.rpghealth;

import ER.Ericson.rpghealth.config.ConfigManager;
import ER.Ericson.rpghealth.listeners.HealthDisplayListener;
import ER.Ericson.rpghealth.utils.HologramManager;

import org.bukkit.plugin.java.JavaPlugin;

public class RPGHealthDisplay extends JavaPlugin {

    private static RPGHealthDisplay instance;
    private ConfigManager configManager;
    private HologramManager hologramManager;

    @Override
    public void onEnable() {
        // Set first, since the listener and name-tag code reach the config through this static
        // lookup once events fire.
        instance = this;

        // Inicializar configuración
        saveDefaultConfig();
        // saveDefaultConfig runs before this so config.yml exists and the reader takes the loaded
        // values.
        configManager = new ConfigManager(this);

        // Inicializar gestor de hologramas
        hologramManager = new HologramManager();

        // Registrar eventos
        getServer().getPluginManager().registerEvents(new HealthDisplayListener(hologramManager), this);

        getLogger().info("RPGHealthDisplay ha sido activado correctamente.");
    }

    @Override
    public void onDisable() {
        getLogger().info("RPGHealthDisplay ha sido desactivado.");
    }

    public static RPGHealthDisplay getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }
}
