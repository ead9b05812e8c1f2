// Stand-in for the Bukkit server API: the server's online players and plug-in commands.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();

    public static Player getPlayer(String name){
        return players.get(name.toLowerCase());
    }
    public static PluginCommand getPluginCommand(String name){
        return commands.get(name.toLowerCase());
    }
}
