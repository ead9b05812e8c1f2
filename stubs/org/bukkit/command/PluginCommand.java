// Stand-in for the Bukkit server API: a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
    private final JavaPlugin plugin;
    private CommandExecutor executor;

    public PluginCommand(JavaPlugin plugin){
        this.plugin = plugin;
    }
    public void setExecutor(CommandExecutor executor){
        this.executor = executor;
    }
    public void execute(CommandSender sender, String label, String[] args){
        // Bukkit throws a CommandException here instead of sending a message.
        if (!plugin.isEnabled()){
            sender.sendMessage("The plug-in of /" + label + " is disabled.");
            return;
        }
        executor.onCommand(sender, this, label, args);
    }
}
