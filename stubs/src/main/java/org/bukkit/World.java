// World stub: ground top at y 60.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.TNTPrimed;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public record World(List<TNTPrimed> entities) {

    /**
     * Ignores mode and ignorePassable and tests only the y 60 plane, not real blocks.
     */
    public RayTraceResult rayTraceBlocks(Location start, Vector direction, double range, FluidCollisionMode mode, boolean ignorePassable) {
        var step = direction.normalize();
        double distance = (60 - start.y()) / step.y();
        if (distance < 0 || distance > range) {
            return null;
        }
        var hit = start.add(step.multiply(distance));
        return new RayTraceResult(new RayTraceResult.Block(new Location(this, Math.floor(hit.x()), 59, Math.floor(hit.z()), step)));
    }

    public TNTPrimed spawn(Location location, Class<TNTPrimed> type) {
        var tnt = new TNTPrimed();
        tnt.location = location;
        entities.add(tnt);
        return tnt;
    }
}
