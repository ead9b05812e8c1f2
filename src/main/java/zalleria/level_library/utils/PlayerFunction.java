/*
 * Sends a player the configured, colour-converted text of one message.
 */
package zalleria.level_library.utils;

import zalleria.api.enums.Messages;

import org.bukkit.entity.Player;

public class PlayerFunction {
    public static void sendMessage(Player p, Messages msg){
        p.sendMessage(msg.getMessage());
    }
}
