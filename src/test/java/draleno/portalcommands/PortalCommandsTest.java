/*
 * Drives the stub server's main loop with typed lines and checks its printed output. run swaps
 * System.in and System.out, so each call starts a fresh server that enables the plugin again,
 * which reloads the saved action.
 */
package draleno.portalcommands;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class PortalCommandsTest {

    void run(String lines, String... printed) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        for (String text : printed) assertTrue(out.toString(), out.toString().contains(text));
    }

    @Test
    public void pcCommand() throws Exception {
        // Steve is not op, so /pc is refused, and a bare pc set prints its usage line.
        run("pc\npc info\n/pc\npc set", "/pc info: Info and Examples!\n---", "bungee:[server_name]", "Steve <- You may not", "Usage: /pc set <text>");
    }

    @Test
    public void commandSurvivesRestartAndRunsAtPortal() throws Exception {
        run("pc set /say %player% a/b", "Action set to: /say %player% a/b");
        // Clearing the field makes the next run prove that the action comes back from the saved
        // file, not from memory.
        WhiteListStorage.action = "";
        run("portal\npc reload\npc set /pc\nportal\n/pc", "Steve velocity -0.60, 0.60, 0.00\nSteve move cancelled: true\nCONSOLE ran: say Steve a/b\nPlugin reloaded, Actual action: /say %player% a/b", "Steve <- /pc info: Info and Examples!\nSteve <- You may not");
    }

    @Test
    public void otherActionsAtPortal() throws Exception {
        run("pc set bungee:lobby\nportal\npc set lobby\nportal", "Steve on BungeeCord: Connect lobby", "not a command nor a bungee: lobby");
    }
}
