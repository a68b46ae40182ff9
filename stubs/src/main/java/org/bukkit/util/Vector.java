// Bukkit stub
package org.bukkit.util;

/**
 * Immutable; Bukkit's methods modify this vector.
 */
public record Vector(double x, double y, double z) {

    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }

    public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
}
