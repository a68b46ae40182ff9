// Bukkit stub
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public record ShulkerBox(Inventory getInventory) {
}
