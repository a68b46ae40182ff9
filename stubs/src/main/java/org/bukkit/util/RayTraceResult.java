// Bukkit stub
package org.bukkit.util;

import org.bukkit.Location;

public record RayTraceResult(Block getHitBlock) {

    public record Block(Location getLocation) {
    }
}
