/*
 * Reports which storage backend storage.type selects, comparing without regard to case and reading
 * the config on every call.
 */
package zalleria.level_library.utils;

import zalleria.level_library.LevelLibrary;

public class ConfigFunction {
    public static boolean isUsingMySQL(){
        return LevelLibrary.getInstance().getConfig().getString("storage.type").equalsIgnoreCase("mysql");
    }
    public static boolean isUsingSQLite(){
        return LevelLibrary.getInstance().getConfig().getString("storage.type").equalsIgnoreCase("sqlite");
    }
}
