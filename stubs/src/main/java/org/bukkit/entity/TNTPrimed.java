// Bukkit stub
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class TNTPrimed {

    public Location location;
    /**
     * Starts at 0, not Bukkit's 80.
     */
    public int fuseTicks;
    public Vector velocity;

    public void setFuseTicks(int fuseTicks) { this.fuseTicks = fuseTicks; }

    public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
