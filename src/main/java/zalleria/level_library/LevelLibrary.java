/*
 * Plugin entry point: it writes the default config, publishes itself as the shared instance, and
 * disables itself in MySQL mode when the database check fails. It then binds the level and exp
 * commands to their executors.
 */
package zalleria.level_library;

import zalleria.level_library.commands.Exp;
import zalleria.level_library.commands.Level;
import zalleria.level_library.storage.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class LevelLibrary extends JavaPlugin {
    public static LevelLibrary instance;
    public static LevelLibrary getInstance(){
        return instance;
    }
    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Messages and ConfigFunction reach the config through getInstance, so this must be set
        // before either is used.
        instance = this;
        // checkDatabaseExists is evaluated before the storage type is read, so it runs on every
        // enable.
        if (!MySQL.checkDatabaseExists() && getConfig().getString("storage.type").equalsIgnoreCase("mysql")){
            getLogger().severe("Database does not exist! Plugin was disabling...");
            getPluginLoader().disablePlugin(this);
        }
        Bukkit.getPluginCommand("level").setExecutor(new Level());
        Bukkit.getPluginCommand("exp").setExecutor(new Exp());
    }

    @Override
    public void onDisable() {

    }

    @Override
    public void onLoad() {

    }
}
