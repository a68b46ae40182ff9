// Bukkit stub
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public record Player(Location getEyeLocation, Inventory getInventory, World getWorld) implements CommandSender {

    /**
     * Returns the eye location; Bukkit's gives the feet.
     */
    public Location getLocation() { return getEyeLocation; }

    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound " + sound); }
}
