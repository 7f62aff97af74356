/*
 * Drives the mod through the stub launcher's text commands and checks what the stubs print. It
 * covers what loading registers, the clutch sound after a fall beside a boat (which follows
 * MlgSongConfig), and a settings screen that H opens and that is clicked by coordinates. load
 * starts the loader once for the whole class, and newWorld resets the world, the player and the
 * sound before each test.
 */
package org.syvitro.mlgsounds.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

// Runs under the Mixin agent (argLine in pom.xml).
class MLGMemeSoundsClientTest {
    static File gameDir;
    static final String CLUTCH = "music stopped\nsound played: mlg-meme-sounds:clutch_sound (assets/mlg-meme-sounds/sounds/clutch_sound.ogg)\n"
            + "action bar: [CLUTCH] Meme music activated!\n";
    static boolean enabledAtLoad;
    final class_310 client = class_310.method_1551();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        gameDir = Files.createTempDirectory("game").toFile();
        // Cleared first so that a true read after start can only come from the mod's load step;
        // the fresh temp directory has no settings file.
        MlgSongConfig.isEnabled = false;
        FabricLoader.start(gameDir.toPath());
        enabledAtLoad = MlgSongConfig.isEnabled;
    }

    @BeforeEach
    void newWorld() {
        MlgSongConfig.stopCurrentSound();
        MlgSongConfig.isEnabled = true;
        client.field_1687 = new class_638();
        run("player 0.5 100 0.5 0", "tick");
        // Redirected after the setup tick, so each test's out, which is new for each test
        // instance, holds only the output of that test's own commands.
        System.setOut(new PrintStream(out));
    }

    String run(String... lines) {
        for (String line : lines) {
            Main.run(line);
        }
        // Returns all output since the redirect, so an unchanged result after more commands means
        // those commands printed nothing.
        return out.toString();
    }

    @Test
    void loadCopiesEnabledSettingAndRegistersKeyAndTickHandler() {
        assertTrue(enabledAtLoad);
        assertEquals(1, KeyBindingHelper.BINDINGS.size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.size());
    }

    @Test
    void clutchPlaysOnceBesideBoatAfterLastTicksFallButNotOnStoneNorWhenOffAndFollowsSettings() {
        assertEquals("", run("block 0 63 0 stone", "boat 1.5 64 0.5", "player 0.5 64 0.5 20", "tick"));
        MlgSongConfig.isEnabled = false;
        assertEquals("", run("tick"));
        MlgSongConfig.isEnabled = true;
        assertEquals(CLUTCH, run("tick"));
        assertEquals(0, client.field_1724.field_6017);
        assertEquals(CLUTCH, run("player 0.5 64 0.5 20", "tick"));
        MlgSongConfig.volume = 0.5f;
        assertTrue(run("tick", "look").endsWith("volume 0.5\n"));
        MlgSongConfig.isEnabled = false;
        assertTrue(run("tick").endsWith("sound stopped: mlg-meme-sounds:clutch_sound\n"));
    }

    @Test
    void hInWorldOpensSettingsThatSetVolumeToggleAndSave() {
        client.field_1724 = null;
        run("key H", "tick", "block 0 63 0 hay_block", "player 0.5 64 0.5 20", "tick");
        assertNull(client.screen);
        // A label centred at 427 and a value of 0.755 put the slider at x 327 with width 200: (478
        // - 327) / 200 = 0.755, which is shown as 75%.
        String shown = run("key H", "tick", "click 478 250", "look", "click 427 210", "look");
        assertTrue(shown.contains("75%\" at 427 246\ntext \"Done\" at 427 286\nsound mlg-meme-sounds:clutch_sound volume 0.755\nsound stopped"));
        assertTrue(shown.contains("\"Mod: DISABLED\""));
        // Forced to true before Done saves and to false before init, so only a reload from the
        // saved file can make it true again.
        MLGModSettings.current.isModEnabled = true;
        assertTrue(run("click 427 290").endsWith("screen closed\n"));
        MLGModSettings.current.isModEnabled = false;
        MLGModSettings.init(gameDir);
        assertTrue(MLGModSettings.current.isModEnabled);
    }
}
