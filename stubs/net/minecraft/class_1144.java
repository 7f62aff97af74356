// Stand-in for SoundManager and MusicTracker: plays the file that sounds.json names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;

public class class_1144 {
    final List<class_1102> playing = new ArrayList<>();

    public void method_4873(class_1102 sound) {
        class_2960 id = sound.id;
        try {
            // An entry with no namespace falls through to the warning below, whereas Minecraft
            // assumes its own namespace.
            String[] file = FabricLoader.json("assets/" + id.namespace() + "/sounds.json").getAsJsonObject(id.path()).getAsJsonArray("sounds").get(0).getAsString().split(":");
            String path = "assets/" + file[0] + "/sounds/" + file[1] + ".ogg";
            if (ClassLoader.getSystemResource(path) != null) {
                playing.add(sound);
                System.out.println("sound played: " + id + " (" + path + ")");
                return;
            }
        } catch (RuntimeException e) {
            // No such sounds.json or event.
        }
        System.out.println("warning: no sound file for " + id);
    }

    public void method_4870(class_1102 sound) {
        if (playing.remove(sound)) {
            System.out.println("sound stopped: " + sound.id);
        }
    }

    public boolean method_4877(class_1102 sound) { return playing.contains(sound); }
    /**
     * Only prints; no music is stopped.
     */
    public void method_4859() { System.out.println("music stopped"); }

    void tick() {
        for (class_1102 sound : List.copyOf(playing)) {
            ((class_1117) sound).method_16896();
            if (((class_1117) sound).method_4793()) {
                method_4870(sound);
            }
        }
    }
}
