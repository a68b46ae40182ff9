// Bukkit stub
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(World getWorld, double x, double y, double z, Vector getDirection) {

    public Location clone() { return this; }

    /**
     * Returns a new Location; Bukkit's add changes this one.
     */
    public Location add(double dx, double dy, double dz) { return new Location(getWorld, x + dx, y + dy, z + dz, getDirection); }

    public Location add(Vector vector) { return add(vector.x(), vector.y(), vector.z()); }
}
