/*
 * Mod entry point. The constructor registers Config.SPEC as a common config and subscribes both
 * the effect handlers and this instance to the Forge event bus. Command registration reaches
 * ConfigCommand through that bus.
 */
package com.belbezo.potionimmunityitem;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(PotionImmunityMod.MODID)
public class PotionImmunityMod {

    public static final String MODID = "potionimmunityitem";
    public static final Logger LOGGER = LogManager.getLogger();

    public PotionImmunityMod() {
        // Register the config
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                Config.SPEC
        );

        // Register event handlers
        MinecraftForge.EVENT_BUS.register(new ModEventHandlers());
        // Registering this instance is what lets onRegisterCommands receive the commands event.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(final RegisterCommandsEvent event) {
        // Runs each time Forge fires RegisterCommandsEvent, adding the command tree to that
        // event's dispatcher.
        ConfigCommand.register(event.getDispatcher());
    }
}
