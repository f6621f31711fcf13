/*
 * Registers a /potionimmunity command, gated by the m_6761_(2) check. Its reload subcommand
 * re-resolves the cached config values, and its list subcommand prints the raw configured strings.
 */
package com.belbezo.potionimmunityitem;

import com.mojang.brigadier.CommandDispatcher;

import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class ConfigCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("potionimmunity")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("reload")
                        .executes(context -> reloadConfig(context.getSource())))
                .then(Commands.m_82127_("list")
                        .executes(context -> listConfig(context.getSource())))
        );
    }

    private static int reloadConfig(CommandSourceStack source) {
        // Re-resolves whatever values the config currently holds, logging any names that do not
        // resolve.
        Config.updateCachedValues();
        source.m_288197_(() -> Component.m_237113_("§aConfiguration reloaded from file"), true);
        // Returning 1 reports a single success to Brigadier.
        return 1;
    }

    /**
     * Prints the configured strings rather than the cached registry results, so names that failed
     * to resolve still appear.
     */
    private static int listConfig(CommandSourceStack source) {
        source.m_288197_(() -> {
            return Component.m_237113_(
                    "=== Potion Immunity Configuration ===\n" +
                            "Item: " + Config.IMMUNITY_ITEM.get() + "\n" +
                            "Immune effects:\n" +
                            Config.IMMUNE_EFFECTS.get().stream()
                                    .map(effect -> "  - " + effect)
                                    .collect(Collectors.joining("\n"))
            );
        }, false);
        return 1;
    }
}
