// Bukkit stub
package org.bukkit;

public enum FluidCollisionMode {
    NEVER
}
