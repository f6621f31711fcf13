/*
 * Drives the mod end to end through MinecraftServer.main, which reads one command per line from
 * standard input and prints the held item and effect set after each line. run feeds those lines
 * and captures the printed text. The mod loads only once per JVM, so the tests share its config
 * state. For that reason the config test reloads before reading the file and again after deleting
 * it. The first two tests check the tail of the output, and the third checks all of it.
 */
package com.belbezo.potionimmunityitem;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class PotionImmunityTest {
    static String run(String lines, String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        MinecraftServer.main(args);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void heldItemKeepsImmuneEffectsOff() {
        // Expected: poison is refused while the star is held, speed, poison and wither all stay
        // while other items are held, and the closing tick with the star held leaves only speed.
        assertTrue(run("hold nether_star\neffect poison\neffect speed\nhold diamond_sword\neffect poison\n"
                + "hold\neffect wither\nhold nether_star\ntick\n").endsWith("star, effects [minecraft:speed, "
                + "minecraft:poison, minecraft:wither]\nholding minecraft:nether_star, effects [minecraft:speed]\n"));
    }

    @Test
    public void reloadAndListUseTheConfigFile() throws Exception {
        Path file = Path.of("config/potionimmunityitem-common.toml");
        Files.createDirectories(file.getParent());
        try {
            Files.writeString(file, "[general]\nimmunityItem='diamond_sword'\nimmuneEffects=['speed','Nope']");
            // Level 2 passes the commands' requirement, and the first reload makes the already
            // loaded mod read this file.
            String out = run("/potionimmunity reload\nhold diamond_sword\neffect speed\neffect poison\n"
                    + "/potionimmunity list\n", "2");
            // list echoes both names as written, even the unparsable Nope, and holding the sword
            // refuses speed but keeps poison.
            assertTrue(out.endsWith("diamond_sword\nImmune effects:\n  - speed\n  - Nope\n"
                    + "holding minecraft:diamond_sword, effects [minecraft:poison]\n"));
            Files.writeString(file, "[general]\nimmunityItem='Nope'");
            // Even with an item name that is not a valid name, the test expects poison to be
            // refused while the sword is held.
            assertTrue(run("/potionimmunity reload\nhold diamond_sword\neffect poison\n").endsWith("[]\n"));
        } finally {
            Files.delete(file);
            run("/potionimmunity reload\n");
        }
    }

    @Test
    public void commandsNeedLevelTwo() {
        // At level 1 the requirement rejects both commands, so each line prints the
        // unknown-command message and then the status line.
        assertTrue(run("/potionimmunity list\n/potionimmunity reload\n", "1")
                .equals("Unknown or incomplete command\nholding nothing, effects []\n".repeat(2)));
    }
}
