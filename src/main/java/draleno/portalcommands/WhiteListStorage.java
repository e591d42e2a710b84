/*
 * Keeps the single configured action string in memory and persists it as action.txt in the
 * plugin's data folder.
 */
package draleno.portalcommands;

import java.io.IOException;
import java.nio.file.*;

public class WhiteListStorage {

    public static String action = "";

    private static Path file(){
        return PortalCommands.getPlugin().getDataFolder().toPath().resolve("action.txt");
    }

    public static void load(){
        try {
            action = new String(Files.readAllBytes(file()));
        }catch (IOException e){
            // A missing or unreadable file leaves an empty action instead of failing startup.
            action = "";
        }
    }

    public static void save(){
        try {
            Files.createDirectories(file().getParent());
            Files.write(file(), action.getBytes());
        }catch (IOException e){
            e.printStackTrace();
        }
    }
}
