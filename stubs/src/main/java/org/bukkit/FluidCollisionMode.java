// Stand-in.
package org.bukkit;

public enum FluidCollisionMode {
    NEVER
}
