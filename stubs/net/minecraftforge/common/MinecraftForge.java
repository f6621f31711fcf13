// Stand-in for Forge's main event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.Event;

public class MinecraftForge {
    public static final Event.Bus EVENT_BUS = new Event.Bus();
}
