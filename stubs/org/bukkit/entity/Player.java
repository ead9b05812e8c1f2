// Stand-in for the Bukkit server API: a player, who is online while the server lists him.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;

    public Player(String name){
        this.name = name;
    }
    public UUID getUniqueId(){
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
    public boolean isOnline(){
        return Bukkit.getPlayer(name) == this;
    }
    @Override
    public void sendMessage(String message){
        // Printed to standard output here, not sent to a client.
        System.out.println("[" + name + "] " + Console.plain(message));
    }
}
