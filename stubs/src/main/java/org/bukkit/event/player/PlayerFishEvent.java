// Bukkit stub
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerFishEvent(Player getPlayer, State getState) {

    /**
     * Only two of Bukkit's states.
     */
    public enum State {
        FISHING, REEL_IN
    }
}
