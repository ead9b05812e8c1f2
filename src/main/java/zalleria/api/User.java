package zalleria.api;

import zalleria.api.enums.Messages;
import zalleria.level_library.storage.MySQL;
import zalleria.level_library.storage.SQLite;
import zalleria.level_library.utils.ConfigFunction;
import zalleria.level_library.utils.PlayerFunction;

import org.bukkit.entity.Player;

public class User {
    public Player p;

    public User(Player p){
        this.p = p;
    }

    public int getLevel(String type){
        if (ConfigFunction.isUsingMySQL()){
            return MySQL.getLevel(p, type);
        }else if (ConfigFunction.isUsingSQLite()){
            return SQLite.getLevel(p, type);
        }
        return 0;
    }
    public void setLevel(String type, int level){
        if (ConfigFunction.isUsingMySQL()){
            MySQL.setLevel(p, type, level);
        }else if (ConfigFunction.isUsingSQLite()){
            SQLite.setLevel(p, type, level);
        }
    }
    public void addLevel(String type, int amount){
        if (ConfigFunction.isUsingMySQL()){
            MySQL.setLevel(p, type, getLevel(type) + amount);
        }else if (ConfigFunction.isUsingSQLite()){
            SQLite.setLevel(p, type, getLevel(type) +amount);
        }
    }
    public int getExp(String type){
        if (ConfigFunction.isUsingMySQL()){
            return MySQL.getExp(p, type);
        }else if (ConfigFunction.isUsingSQLite()){
            return SQLite.getExp(p, type);
        }
        return 0;
    }
    public void setExp(String type, int exp){
        if (ConfigFunction.isUsingMySQL()){
            MySQL.setExp(p, type, exp);
        }else if (ConfigFunction.isUsingSQLite()){
            SQLite.setExp(p, type, exp);
        }
    }
    public void addExp(String type, int amount){
        if (ConfigFunction.isUsingMySQL()){
            MySQL.setExp(p, type, getExp(type) + amount);
        }else if (ConfigFunction.isUsingSQLite()){
            SQLite.setExp(p, type, getExp(type) +amount);
        }
    }
    public void sendMessage(Messages msg){
        PlayerFunction.sendMessage(p, msg);
    }
}
