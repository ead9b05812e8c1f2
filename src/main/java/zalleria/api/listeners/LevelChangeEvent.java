/*
 * A Bukkit event fired before a player's level of some type is stored, carrying the requested and
 * previous level. With no setter, a listener can cancel the write but cannot alter the level.
 */
package zalleria.api.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class LevelChangeEvent extends Event implements Cancellable {
    /**
     * Shared by every instance; getHandlerList is the static lookup Bukkit uses to register
     * listeners for this event type.
     */
    private static final HandlerList handlers = new HandlerList();

    private boolean isCancelled = false;
    private Player p;
    private int level;
    private int lastLevel;
    /**
     * lastLevel is the stored value when the event is built, and level is the requested one.
     */
    public LevelChangeEvent(Player p, int level, int lastLevel) {
        this.p = p;
        this.level = level;
        this.lastLevel = lastLevel;
    }
    public Player getPlayer(){
        return p;
    }
    public int getLevel(){
        return level;
    }
    public int getLastLevel(){
        return lastLevel;
    }
    @Override
    public boolean isCancelled() {
        return isCancelled;
    }
    @Override
    public void setCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
