// Stand-in for Minecraft's command helpers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

/**
 * Each call builds a new dispatcher.
 */
public class Commands {
    public static CommandDispatcher<CommandSourceStack> m_82127_(String name) {
        return new CommandDispatcher<>(name);
    }
}
