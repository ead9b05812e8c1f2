// Stand-in for the Bukkit server API: the listeners of one type of event.
package org.bukkit.event;

public class HandlerList {
}
