// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {
    public String name;
    public abstract void onEnable();
    public File getDataFolder() { return new File("plugins", name); }
}
