// Stand-in for the Bukkit server API: the server's online players, plug-in commands and plug-in manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    /**
     * Only an exact, case-insensitive name is matched, whereas Bukkit also finds an online player
     * by name prefix.
     */
    public static Player getPlayer(String name){
        return players.get(name.toLowerCase());
    }
    public static PluginCommand getPluginCommand(String name){
        return commands.get(name.toLowerCase());
    }
    public static PluginManager getPluginManager(){
        return pluginManager;
    }
}
