// Stand-in for Minecraft's server: loads the mod, drives it from typed lines.
package net.minecraft.server;

import com.belbezo.potionimmunityitem.Config;
import com.belbezo.potionimmunityitem.PotionImmunityMod;
import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    static final CommandDispatcher<CommandSourceStack> COMMANDS = loadMod();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    private static CommandDispatcher<CommandSourceStack> loadMod() {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Event.Bus modBus = new Event.Bus();
        modBus.register(Config.class);
        new PotionImmunityMod();
        for (ModConfig config : ModLoadingContext.CONFIGS) {
            config.getSpec().file = Path.of("config",
                    PotionImmunityMod.MODID + "-" + config.type().name().toLowerCase() + ".toml");
            modBus.post(new ModConfigEvent(config));
        }
        return MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>(null))).getDispatcher();
    }

    /**
     * Minecraft's server can run a task at once when called on its own thread, but this stub
     * always queues it until main reads a tick line.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public static void main(String[] args) {
        Player player = new Player();
        player.server = new MinecraftServer();
        CommandSourceStack source = new CommandSourceStack(args.length > 0 ? Integer.parseInt(args[0]) : 4);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            ResourceLocation name = ResourceLocation.m_135820_(line.substring(line.indexOf(' ') + 1));
            if (line.startsWith("hold")) {
                // Unknown or no name: empty hand.
                player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(name));
            } else if (line.startsWith("effect ") && ForgeRegistries.MOB_EFFECTS.containsKey(name)) {
                player.addEffect(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(name)));
            } else if (line.equals("tick")) {
                while (!player.server.tasks.isEmpty()) player.server.tasks.poll().run();
                for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
                }
            } else if (!line.startsWith("/") || COMMANDS.execute(line.substring(1), source) < 0) {
                // Minecraft's message adds "see below for error" and marks where parsing stopped,
                // but here only the bare phrase is printed.
                System.out.println("Unknown or incomplete command");
            }
            System.out.println("holding " + Objects.toString(player.mainHand.m_41720_(), "nothing")
                    + ", effects " + player.effects);
        }
    }
}
