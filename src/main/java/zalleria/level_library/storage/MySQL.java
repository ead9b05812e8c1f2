/*
 * Gives level and exp reads and writes against a MySQL server by handing Database a URL and
 * credentials taken from the plugin config under storage.mysql. Each call reads the settings again
 * and opens its own connection.
 */
package zalleria.level_library.storage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import zalleria.level_library.LevelLibrary;

import org.bukkit.entity.Player;

public class MySQL {
    public static int getLevel(Player p, String type){
        return Database.get(url(), config("username"), config("password"), p, type, "level");
    }
    public static void setLevel(Player p, String type, int level){
        Database.set(url(), config("username"), config("password"), p, type, "level", level);
    }
    public static int getExp(Player p, String type){
        return Database.get(url(), config("username"), config("password"), p, type, "exp");
    }
    public static void setExp(Player p, String type, int exp){
        Database.set(url(), config("username"), config("password"), p, type, "exp", exp);
    }
    /**
     * Opening a connection is the whole check, so any SQLException, such as an unknown database or
     * an unreachable host, gives false.
     */
    public static boolean checkDatabaseExists(){
        try (Connection connection = DriverManager.getConnection(url(), config("username"), config("password"))){
            return true;
        }catch (SQLException e){
            return false;
        }
    }
    private static String url(){
        return "jdbc:mysql://" + config("host") + ":" + config("port") + "/" + config("database") + "?connectTimeout=5000";
    }
    private static String config(String key){
        return LevelLibrary.getInstance().getConfig().getString("storage.mysql." + key);
    }
}
