/*
 * Maps each command reply to a config path and looks up its text on demand, turning & colour
 * markers into the § form the game client shows.
 */
package zalleria.api.enums;

import zalleria.level_library.LevelLibrary;

public enum Messages {

    INCORRECT_NUMBER("messages.commands.level.incorrect_number"),
    PLAYER_NOT_FOUND("messages.commands.level.player_not_found"),

    LEVEL_USAGE("messages.commands.level.usage"),
    LEVEL_INFO("messages.commands.level.level_info"),
    SET_LEVEL("messages.commands.level.set_level"),
    ADD_LEVEL("messages.commands.level.add_level"),

    EXP_USAGE("messages.commands.exp.usage"),
    EXP_INFO("messages.commands.exp.exp_info"),
    SET_EXP("messages.commands.exp.set_exp"),
    ADD_EXP("messages.commands.exp.add_exp");

    private String key;
    Messages(String key) {
        this.key = key;
    }
    public String getMessage(){
        // The config is read on every call, so edited text takes effect after a reload; for
        // example "&aDone" becomes "§aDone".
        return LevelLibrary.getInstance().getConfig().getString(key).replaceAll("&", "§");
    }
}
