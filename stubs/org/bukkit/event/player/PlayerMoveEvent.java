// Stand-in for Bukkit's move event: a step from X = 0 into a portal at X > 0.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerMoveEvent {
    final Player player;
    final Location from = new Location(0), to = new Location(0.2);
    public PlayerMoveEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
    public Location getFrom() { return from; }
    public Location getTo() { return to; }
    public void setCancelled(boolean cancel) { System.out.println(player.getName() + " move cancelled: " + cancel); }

    public static class Location {
        final double x;
        Location(double x) { this.x = x; }
        public double getX() { return x; }
        public double getZ() { return 0; }
        public Location getBlock() { return this; }
        /**
         * Block type comes from X alone here, unlike Bukkit's world lookup.
         */
        public Material getType() { return x > 0 ? Material.PORTAL : Material.AIR; }
    }
}
