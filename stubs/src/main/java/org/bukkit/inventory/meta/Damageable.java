// Bukkit stub
package org.bukkit.inventory.meta;

/**
 * Bukkit's also has getDamage and hasDamage.
 */
public interface Damageable {

    void setDamage(int damage);
}
