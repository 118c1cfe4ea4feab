// Stand-in for the Minecraft server, which is its own plug-in manager and scheduler.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> dueTicks = new LinkedHashMap<>();
    private long currentTick;

    public Server() {
        Bukkit.server = this;
    }

    public Server getPluginManager() {
        return this;
    }

    // Loads and enables a plug-in jar or classes folder; data folder: <its folder>/<name>.
    public void loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(file.getAbsoluteFile().getParentFile(), name));
        plugins.put(name, plugin);
        // Enables the plug-in at once; Bukkit's loadPlugin only loads it, and enabling is a
        // separate call.
        plugin.onEnable();
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored; Bukkit ties each listener to its plugin.
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void runTaskLater(Runnable task, long delay) {
        dueTicks.put(task, currentTick + delay);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (Runnable task : List.copyOf(dueTicks.keySet())) {
                if (dueTicks.get(task) <= currentTick) {
                    dueTicks.remove(task);
                    task.run();
                }
            }
        }
    }
}
