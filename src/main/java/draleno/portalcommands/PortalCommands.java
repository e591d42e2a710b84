/*
 * On enable, stores this instance for static access, loads the saved action, then registers the
 * listener and the command. sendPlayerToServer asks the BungeeCord proxy to connect a player to a
 * named server.
 */
package draleno.portalcommands;

import co.aikar.commands.PaperCommandManager;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PortalCommands extends JavaPlugin {

    private static PortalCommands plugin;

    public static PortalCommands getPlugin(){
        return plugin;
    }

    @Override
    public void onEnable(){
        // This must come first, because WhiteListStorage.load finds the data folder through
        // getPlugin.
        plugin = this;
        WhiteListStorage.load();
        Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        Bukkit.getPluginManager().registerEvents(new Events(), this);
        new PaperCommandManager(this).registerCommand(new PortalCmd());
    }

    public static void sendPlayerToServer(Player player, String servername){
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("Connect");
        out.writeUTF(servername);
        player.sendPluginMessage(plugin, "BungeeCord", out.toByteArray());
    }
}
