// Bukkit stub
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String key) {

    /**
     * Ignores the plugin; Bukkit namespaces by its name.
     */
    public NamespacedKey(JavaPlugin plugin, String key) { this(key); }
}
