/*
 * Offers the same level and exp accessors as the MySQL class, but stores them in a database.db
 * file in the plugin's data folder and passes no user or password to Database.
 */
package zalleria.level_library.storage;

import java.io.File;

import zalleria.level_library.LevelLibrary;

import org.bukkit.entity.Player;

public class SQLite {
    public static int getLevel(Player p, String type){
        return Database.get(url(), null, null, p, type, "level");
    }
    public static void setLevel(Player p, String type, int level){
        Database.set(url(), null, null, p, type, "level", level);
    }
    public static int getExp(Player p, String type){
        return Database.get(url(), null, null, p, type, "exp");
    }
    public static void setExp(Player p, String type, int exp){
        Database.set(url(), null, null, p, type, "exp", exp);
    }
    private static String url(){
        // Concatenating the File appends its path, so the driver opens or creates that file.
        return "jdbc:sqlite:" + new File(LevelLibrary.getInstance().getDataFolder(), "database.db");
    }
}
