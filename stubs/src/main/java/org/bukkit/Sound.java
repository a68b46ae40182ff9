// Bukkit stub
package org.bukkit;

public enum Sound {
    ENTITY_ITEM_BREAK
}
