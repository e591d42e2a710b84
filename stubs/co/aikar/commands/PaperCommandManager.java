// Stand-in for ACF's Paper command manager: registers commands with the stand-in server.
package co.aikar.commands;

import co.aikar.commands.annotation.*;
import java.lang.reflect.Method;
import org.bukkit.Bukkit;

public class PaperCommandManager {
    /**
     * The plugin argument is not kept here, whereas ACF's manager keeps it to register commands
     * with the server.
     */
    public PaperCommandManager(Object plugin) {}

    public void registerCommand(BaseCommand command) {
        Class<?> c = command.getClass();
        for (String alias : c.getAnnotation(CommandAlias.class).value().split("\\|")) Bukkit.server.commands.put(alias, (sender, line) -> {
            String[] w = line.split(" ", 2);
            Method run = null;
            for (Method m : c.getDeclaredMethods()) {
                Subcommand sub = m.getAnnotation(Subcommand.class);
                if (sub == null ? run == null && m.isAnnotationPresent(CommandAlias.class) : sub.value().equals(w[0])) run = m;
            }
            boolean text = run.getParameterCount() > 1;
            if (!sender.hasPermission(c.getAnnotation(CommandPermission.class).value())) sender.sendMessage("You may not use this command.");
            else if (text && w.length < 2) sender.sendMessage("Usage: /" + alias + " " + line + " <text>");
            else try {
                run.setAccessible(true);
                run.invoke(command, text ? new Object[] {sender, w[1]} : new Object[] {sender});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
