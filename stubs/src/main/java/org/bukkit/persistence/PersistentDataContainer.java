// Bukkit stub
package org.bukkit.persistence;

import java.util.HashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {

    /**
     * Ignores type; Bukkit checks it matches.
     */
    public boolean has(NamespacedKey key, PersistentDataType type) { return containsKey(key); }

    public void set(NamespacedKey key, PersistentDataType type, Object value) { put(key, value); }
}
