/*
 * A Bukkit event fired before a player's experience of some type is stored. Listeners can cancel
 * it or change the new value, and User.setExp reads that value back after dispatch.
 */
package zalleria.api.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ExpChangeEvent extends Event implements Cancellable {
    /**
     * Bukkit finds listeners through the static getHandlerList, so both handler methods return
     * this one shared list.
     */
    private static final HandlerList handlers = new HandlerList();

    private boolean isCancelled = false;
    private Player p;
    private int exp;
    private int lastExp;
    public ExpChangeEvent(Player p, int exp, int lastExp) {
        this.p = p;
        this.exp = exp;
        this.lastExp = lastExp;
    }
    /**
     * Lets a listener replace the value that User.setExp will store.
     */
    public void setExp(int exp){
        this.exp = exp;
    }
    public Player getPlayer(){
        return p;
    }
    public int getExp(){
        return exp;
    }
    public int getLastExp(){
        return lastExp;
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
