// Stand-in for the Minecraft server: loads the plug-in and runs each line typed as a console command.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class Console {
    public static JavaPlugin start(File serverFolder, String... players) throws ReflectiveOperationException {
        for (String name : players){
            Bukkit.players.put(name.toLowerCase(), new Player(name));
        }
        JavaPluginLoader loader = new JavaPluginLoader();
        JavaPlugin plugin = loader.loadPlugin(serverFolder);
        loader.enablePlugin(plugin);
        return plugin;
    }
    public static void dispatch(CommandSender sender, String line){
        String[] words = line.trim().split(" +");
        // Only plug-in commands are looked up here, so built-in server commands and aliases count
        // as unknown.
        PluginCommand command = Bukkit.getPluginCommand(words[0]);
        if (command == null){
            sender.sendMessage("Unknown command: " + words[0]);
        }else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
    public static String plain(String message){
        return message.replaceAll("§.", "");
    }
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start(new File("."), args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")){
            if (!line.isBlank()){
                dispatch(message -> System.out.println(plain(message)), line);
            }
        }
        plugin.getPluginLoader().disablePlugin(plugin);
    }
}
