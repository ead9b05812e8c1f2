package zalleria.level_library.storage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import zalleria.level_library.LevelLibrary;

import org.bukkit.entity.Player;

public class MySQL {
    public static int getLevel(Player p, String type){
        return Database.get(url(config("database")), config("username"), config("password"), p, type, "level");
    }
    public static void setLevel(Player p, String type, int level){
        Database.set(url(config("database")), config("username"), config("password"), p, type, "level", level);
    }
    public static int getExp(Player p, String type){
        return Database.get(url(config("database")), config("username"), config("password"), p, type, "exp");
    }
    public static void setExp(Player p, String type, int exp){
        Database.set(url(config("database")), config("username"), config("password"), p, type, "exp", exp);
    }
    public static boolean checkDatabaseExists(){
        try (Connection connection = DriverManager.getConnection(url(""), config("username"), config("password"))){
            PreparedStatement statement = connection.prepareStatement("SELECT 1 FROM information_schema.schemata WHERE schema_name = ?");
            statement.setString(1, config("database"));
            return statement.executeQuery().next();
        }catch (SQLException e){
            return false;
        }
    }
    private static String url(String database){
        return "jdbc:mysql://" + config("host") + ":" + config("port") + "/" + database + "?connectTimeout=5000";
    }
    private static String config(String key){
        return LevelLibrary.getInstance().getConfig().getString("storage.mysql." + key);
    }
}
