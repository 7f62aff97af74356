/*
 * Shared state between the settings screen and the clutch mixin: an enabled flag, a volume, and
 * the one sound currently playing. LiveMemeSound copies volume into field_5442 on every
 * method_16896 call and reports done through method_4793 once forceStop has run. It calls
 * forceStop itself when isEnabled is false. stopCurrentSound passes the sound to method_4870,
 * marks it done and drops the reference.
 */
package org.syvitro.mlgsounds.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1102;
import net.minecraft.class_1117;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

@Environment(EnvType.CLIENT)
public class MlgSongConfig {
    public static boolean isEnabled = true;
    public static float volume = 1.0f;

    /**
     * Null until the mixin starts a clip and again after stopCurrentSound; the mixin replaces it
     * on each trigger.
     */
    public static LiveMemeSound currentPlayingSound = null;

    public static void stopCurrentSound() {
        if (currentPlayingSound != null) {
            class_310.method_1551().method_1483().method_4870(currentPlayingSound);
            currentPlayingSound.forceStop();
            // Cleared so that updateCurrentVolume and the mixin's playing check no longer see the
            // old sound.
            currentPlayingSound = null;
        }
    }

    public static void updateCurrentVolume() {
        if (currentPlayingSound != null) {
            currentPlayingSound.setLiveVolume(volume);
        }
    }

    @Environment(EnvType.CLIENT)
    public static class LiveMemeSound extends class_1102 implements class_1117 {
        private boolean done = false;

        public LiveMemeSound(class_3414 soundEvent) {
            super(soundEvent, class_3419.field_15250, class_5819.method_43047());

            // Volume is taken from the shared value at creation, so a new clip starts at the
            // slider's current level.
            this.field_5442 = MlgSongConfig.volume;
            this.field_5441 = 1.0f;
            this.field_5446 = false;
        }

        public void setLiveVolume(float newVolume) {
            this.field_5442 = newVolume;
        }

        public void forceStop() {
            this.done = true;
        }

        @Override
        public boolean method_4793() {
            return this.done;
        }

        @Override
        public void method_16896() {
            // Once isEnabled is false the sound marks itself done, so disabling takes effect even
            // without stopCurrentSound.
            if (!isEnabled || this.done) {
                forceStop();
            }
            // Reassigned from the shared field on every call, so any value from setLiveVolume is
            // overwritten by the same source.
            this.field_5442 = MlgSongConfig.volume;
        }
    }
}
