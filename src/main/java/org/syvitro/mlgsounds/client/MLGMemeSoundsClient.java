/*
 * On client start, settings are loaded from the game directory and their enabled flag is copied
 * into MlgSongConfig, an H key binding is registered, and a handler is hooked onto the end of
 * every client tick. On each tick, while field_1724 is non-null, every true result of method_1436
 * opens a new MemeConfigScreen, and a set shouldOpenScreen flag queues one more screen through
 * client.execute.
 */
package org.syvitro.mlgsounds.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MLGMemeSoundsClient implements ClientModInitializer {
    private static class_304 configKeyBinding;
    private static boolean shouldOpenScreen = false;

    @Override
    public void onInitializeClient() {
        // Settings are initialised before current is read on the next line, so the mixin's flag
        // starts from the loaded value.
        MLGModSettings.init(FabricLoader.getInstance().getGameDir().toFile());
        MlgSongConfig.isEnabled = MLGModSettings.current.isModEnabled;

        // Register keybinding
        configKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mlgsounds.config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Keybinding input check
            if (client.field_1724 != null) {
                // A loop rather than a single check, so every pending true result of method_1436
                // is consumed within this tick.
                while (configKeyBinding.method_1436()) {
                    client.method_1507(new MemeConfigScreen());
                }
            }

            // Deferred screen open request
            if (shouldOpenScreen) {
                // Cleared before the open is queued, so one request opens exactly one screen.
                shouldOpenScreen = false;
                client.execute(() -> client.method_1507(new MemeConfigScreen()));
            }
        });

    }
}
