/*
 * Pushes players back out of portal blocks and, five ticks later, runs the configured action for
 * them: either a command or a bungee server transfer. onPlayerMove cancels the move and schedules
 * doAction once per player, using the waiting set. doAction reads WhiteListStorage.action on each
 * call, so a new action applies to later portal entries.
 */
package draleno.portalcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

import java.util.HashSet;

public class Events implements Listener {

    // Players whose action is still to run.
    private final HashSet<Player> waiting = new HashSet<>();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e){
        if(e.getTo().getBlock().getType() == Material.PORTAL){
            // The push is three times the opposite of the step just taken, plus a fixed lift. For
            // example, stepping from x=10.0 to x=10.2 gives an x velocity of -0.6, throwing the
            // player back the way they came.
            e.getPlayer().setVelocity(new Vector(3 * (e.getFrom().getX() - e.getTo().getX()) ,0.6,3 * (e.getFrom().getZ() - e.getTo().getZ())));
            e.setCancelled(true);
            // add returns false while the player is already queued, so the repeated move events
            // fired within the five ticks schedule only one action. The entry is removed before
            // the action runs.
            if(waiting.add(e.getPlayer())) Bukkit.getScheduler().runTaskLater(PortalCommands.getPlugin(), () -> { waiting.remove(e.getPlayer()); doAction(e.getPlayer()); }, 5L);

        }
    }

    public void doAction(Player player) {
        String cmd = WhiteListStorage.action;
        if(cmd.contains("/")){
            try {
                // Only the first "/" is removed. For example, "/a/b" becomes "a/b".
                cmd = cmd.replaceFirst("/", "");
                // The console runs the command with the name filled in, so "give %player% dirt"
                // runs as "give <name> dirt".
                if (cmd.contains("%player%")) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replace("%player%", player.getName()));
                } else {
                    // Run the command as OP, then restore the player's previous OP state
                    boolean isPlayerOp = player.isOp();
                    player.setOp(true);
                    try {
                        player.performCommand(cmd);
                    } finally {
                        player.setOp(isPlayerOp);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(cmd.contains("bungee:") && cmd.split(":").length > 1){
            String[] cut = cmd.split(":");
            String servername = cut[1];
            PortalCommands.sendPlayerToServer(player, servername);

        }
        else{
            Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[PortalCommands] ERROR, This action is not a command nor a bungee: " + cmd);
        }
    }
}
