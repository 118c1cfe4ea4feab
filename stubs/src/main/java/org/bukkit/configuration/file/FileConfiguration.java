// Stand-in for the Minecraft server.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<?, ?> values) {

    public int getInt(String path, int def) {
        // Reads top-level keys only; Bukkit also resolves dotted paths.
        return values.get(path) instanceof Number number ? number.intValue() : def;
    }
}
