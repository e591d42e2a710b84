/*
 * Registers the /portalcommands (or /pc) command through ACF, with the "op" permission set on the
 * whole class. The bare command lists the subcommands. reload re-reads the stored portal action.
 * set replaces the action and persists it. info explains the action formats that Events.doAction
 * handles. Each subcommand works on the static WhiteListStorage.action, and Events reads that same
 * field whenever a player enters a portal.
 */
package draleno.portalcommands;

import co.aikar.commands.BaseCommand;
import co.aikar.commands.annotation.CommandAlias;
import co.aikar.commands.annotation.CommandPermission;
import co.aikar.commands.annotation.Subcommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

@CommandAlias("portalcommands|pc")
@CommandPermission("op")
class PortalCmd extends BaseCommand {

    @CommandAlias("portalcommands|pc")
    public void MainCommand(CommandSender sender){
        sender.sendMessage(ChatColor.AQUA + "/pc reload: " + ChatColor.WHITE +  "Reload plugin config");
        sender.sendMessage(ChatColor.AQUA + "/pc set <action>: " + ChatColor.WHITE +  "Set an action");
        sender.sendMessage(ChatColor.AQUA + "/pc info: "  + ChatColor.WHITE +  "Info and Examples!");
    }

    @Subcommand("reload")
    public void onReload(CommandSender sender){

        WhiteListStorage.load();
        // The message echoes the action as load left it. This lets the sender check what portals
        // will now run.
        sender.sendMessage(ChatColor.AQUA + "Plugin reloaded, Actual action: " + ChatColor.UNDERLINE + WhiteListStorage.action);

    }

    @Subcommand("set")
    public void onSet(CommandSender sender, String input){
        // Assigning, then saving, then loading means the message on the next line shows the value
        // as load reads it back, not only the raw input.
        WhiteListStorage.action = input;
        WhiteListStorage.save();
        WhiteListStorage.load();
        sender.sendMessage(ChatColor.AQUA + "Action set to: " + ChatColor.UNDERLINE + WhiteListStorage.action);
    }

    @Subcommand("info")
    public void onInfo(CommandSender sender){

        sender.sendMessage(ChatColor.DARK_AQUA + "-----------------------------------------------------");
        // Only actions that contain "/" take the command path in doAction. Any other text must be
        // a bungee: target, or it is reported as an error on the console.
        sender.sendMessage(ChatColor.WHITE + "Use / to set a command");
        sender.sendMessage(ChatColor.AQUA + "EX: /help. ");
        sender.sendMessage(ChatColor.WHITE + "If the command " +ChatColor.AQUA + "does not have %player%"+ ChatColor.RESET+ ", it will be executed by the player as OP");
        sender.sendMessage(ChatColor.WHITE + "If command " +ChatColor.AQUA + "has %player%,"+ ChatColor.RESET + " it will be executed by the consola");
        sender.sendMessage(ChatColor.WHITE + "replacing %player% with the player's name.");
        sender.sendMessage("");
        sender.sendMessage(ChatColor.WHITE + "To configure a bungee redirection ");
        // The server name is the part after the first ":". A bare "bungee:" with no name is
        // rejected.
        sender.sendMessage(ChatColor.WHITE + "You should use " + ChatColor.AQUA + "bungee:[server_name]");
        sender.sendMessage( ChatColor.AQUA +""+ ChatColor.UNDERLINE + "EX: bungee:lobby");
        sender.sendMessage(ChatColor.DARK_AQUA + "-----------------------------------------------------");



    }
}
