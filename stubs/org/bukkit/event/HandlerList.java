// Stand-in for the Bukkit server API: the listeners of one type of event.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {
    public final List<Consumer<Event>> listeners = new ArrayList<>();
}
