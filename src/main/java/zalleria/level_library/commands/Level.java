/*
 * Handles the level command with the same "player type action [number]" shape as the exp command.
 * The view action prints the stored level, while set and add change it through User, which fires
 * the cancellable level event. Replies come from Messages with placeholders replaced. The target
 * must be found and online, and returning true in every path keeps Bukkit from printing its own
 * usage line.
 */
package zalleria.level_library.commands;

import zalleria.api.User;
import zalleria.api.enums.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Level implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Fewer than three arguments leave no action to dispatch on.
        if (args.length < 3){
            sender.sendMessage(Messages.LEVEL_USAGE.getMessage());
            return true;
        }
        // Only view is valid without a number, so three arguments, or five or more, take this
        // branch and ignore the rest.
        if (args.length != 4){
            if (!args[2].equalsIgnoreCase("view")){
                sender.sendMessage(Messages.LEVEL_USAGE.getMessage());
                return true;
            }

            Player p = Bukkit.getPlayer(args[0]);
            if (p == null || !p.isOnline()){
                sender.sendMessage(Messages.PLAYER_NOT_FOUND.getMessage());
                return true;
            }
            User user = new User(p);
            String type = args[1];
            // The level shown is whatever the configured store returns, which is 0 when
            // storage.type names neither backend.
            sender.sendMessage(Messages.LEVEL_INFO.getMessage().replace("%player%", args[0])
                    .replace("%type%", args[1]).replace("%level%", String.valueOf(user.getLevel(type))));
        }else {
            Player p = Bukkit.getPlayer(args[0]);
            if (p == null || !p.isOnline()){
                sender.sendMessage(Messages.PLAYER_NOT_FOUND.getMessage());
                return true;
            }
            User user = new User(p);
            String type = args[1];

            // Example: "/level Steve mining set 10" parses 10 and asks User to store it for type
            // mining.
            if(args[2].equalsIgnoreCase("set")){

                int level;
                try {
                    // Decimals, words and values beyond the int range fail to parse and end the
                    // command with the incorrect number reply.
                    level = Integer.parseInt(args[3]);
                } catch (NumberFormatException e){
                    sender.sendMessage(Messages.INCORRECT_NUMBER.getMessage());
                    return true;
                }
                sender.sendMessage(Messages.SET_LEVEL.getMessage().replace("%player%", args[0])
                        .replace("%type%", args[1]).replace("%level%", String.valueOf(level)));
                user.setLevel(type, level);

            }else if(args[2].equalsIgnoreCase("add")){

                int amount;
                try {
                    amount = Integer.parseInt(args[3]);
                } catch (NumberFormatException e){
                    sender.sendMessage(Messages.INCORRECT_NUMBER.getMessage());
                    return true;
                }
                sender.sendMessage(Messages.ADD_LEVEL.getMessage().replace("%player%", args[0])
                        .replace("%type%", args[1]).replace("%amount%", String.valueOf(amount)));
                // addLevel reads the current level and stores the sum, so "add 3" on level 5
                // yields 8.
                user.addLevel(type,amount);

            }else {
                // Four arguments whose action is neither set nor add show the usage text.
                sender.sendMessage(Messages.LEVEL_USAGE.getMessage());
            }
        }
        return true;
    }
}
