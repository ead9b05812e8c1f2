// Stand-in for the Bukkit server API: the base of a plug-in, with its data folder, settings and logger.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    String name;
    File dataFolder;
    boolean enabled;
    private FileConfiguration config;

    public void onLoad(){
    }
    public void onEnable(){
    }
    public void onDisable(){
    }
    public boolean isEnabled(){
        return enabled;
    }
    public File getDataFolder(){
        return dataFolder;
    }
    public Logger getLogger(){
        return Logger.getLogger(name);
    }
    public JavaPluginLoader getPluginLoader(){
        return new JavaPluginLoader();
    }
    public void saveDefaultConfig(){
        File file = new File(dataFolder, "config.yml");
        if (file.exists()){
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")){
            Files.copy(in, file.toPath());
        }catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }
    public FileConfiguration getConfig(){
        if (config == null){
            // Unlike Bukkit, this stub does not attach the jar's config.yml as defaults, so keys
            // missing from the file read as null.
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }
}
