/*
 * Keeps the mod-enabled flag in one shared instance, which init reads from a JSON file in the game
 * directory and save writes back with Gson. save needs the path that init sets, and a failed read
 * leaves current as it was.
 */
package org.syvitro.mlgsounds.client;

import com.google.gson.Gson;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MLGModSettings {
    public static MLGModSettings current = new MLGModSettings();
    private static File settingsFile;

    public boolean isModEnabled = true;

    public static void init(File gameDir) {
        settingsFile = new File(gameDir, "config/mlg-meme-sounds.json");
        try {
            current = new Gson().fromJson(Files.readString(settingsFile.toPath()), MLGModSettings.class);
        } catch (IOException e) {
            // A missing file leaves the defaults.
        }
    }

    public static void save() {
        // Makes the config folder first, because the write fails without it.
        settingsFile.getParentFile().mkdirs();
        try {
            Files.writeString(settingsFile.toPath(), new Gson().toJson(current));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
