// Bukkit stub
package org.bukkit;

public enum Material {
    FISHING_ROD, RED_SHULKER_BOX
}
