// Stand-in for the Bukkit server API: loads the plug-in that plugin.yml names, enables and disables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {
    public JavaPlugin loadPlugin(File serverFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(serverFolder, "plugins/" + plugin.name);
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()){
            Bukkit.commands.put((String) command, new PluginCommand(plugin));
        }
        plugin.onLoad();
        return plugin;
    }
    public void enablePlugin(JavaPlugin plugin){
        plugin.enabled = true;
        plugin.onEnable();
    }
    /**
     * Bukkit also unregisters the plug-in's event listeners when disabling it, and this stub does
     * not.
     */
    public void disablePlugin(JavaPlugin plugin){
        if (plugin.enabled){
            plugin.enabled = false;
            plugin.onDisable();
        }
    }
}
