/*
 * Wraps one player so per-type level and experience values can be read and changed in whichever
 * store the storage.type setting picks, MySQL or SQLite. When the setting names neither store,
 * getters return 0 and setters store nothing. Each setter first fires a cancellable change event
 * carrying the new and current value, and writes only if no listener cancelled it. The add methods
 * read the current value and pass the sum to the setters, so they fire the same events.
 */
package zalleria.api;

import zalleria.api.enums.Messages;
import zalleria.api.listeners.ExpChangeEvent;
import zalleria.api.listeners.LevelChangeEvent;
import zalleria.level_library.storage.MySQL;
import zalleria.level_library.storage.SQLite;
import zalleria.level_library.utils.ConfigFunction;
import zalleria.level_library.utils.PlayerFunction;

import org.bukkit.Bukkit;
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
        // The current level is read before dispatch so listeners see both values; the value
        // written is always the requested level, since this event offers no way to change it.
        LevelChangeEvent event = new LevelChangeEvent(p, level, getLevel(type));
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()){
            return;
        }
        if (ConfigFunction.isUsingMySQL()){
            MySQL.setLevel(p, type, level);
        }else if (ConfigFunction.isUsingSQLite()){
            SQLite.setLevel(p, type, level);
        }
    }
    public void addLevel(String type, int amount){
        // Example: a stored level of 5 plus 3 calls setLevel with 8, and the event reports 8 over
        // a last level of 5; a negative amount lowers the level.
        setLevel(type, getLevel(type) + amount);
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
        ExpChangeEvent event = new ExpChangeEvent(p, exp, getExp(type));
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()){
            return;
        }
        // A listener may have replaced the value through ExpChangeEvent.setExp, so the event's
        // value is the one stored.
        exp = event.getExp();
        if (ConfigFunction.isUsingMySQL()){
            MySQL.setExp(p, type, exp);
        }else if (ConfigFunction.isUsingSQLite()){
            SQLite.setExp(p, type, exp);
        }
    }
    public void addExp(String type, int amount){
        setExp(type, getExp(type) + amount);
    }
    public void sendMessage(Messages msg){
        PlayerFunction.sendMessage(p, msg);
    }
}
