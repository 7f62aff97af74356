/*
 * A settings screen with three 200x20 widgets stacked and centred: an enable toggle, a volume
 * slider and a Done button. The toggle flips MLGModSettings.current.isModEnabled, mirrors it into
 * MlgSongConfig.isEnabled, saves, relabels itself and stops any playing clip when switched off.
 * The slider writes its value straight into MlgSongConfig.volume and pushes it to the live sound.
 * Done saves and closes the screen.
 */
package org.syvitro.mlgsounds.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MemeConfigScreen extends class_437 {
    public MemeConfigScreen() {
        super(class_2561.method_43470("Meme Clutch Mod Settings"));
    }

    @Override
    protected void method_25426() {
        // Mod toggle button
        class_2561 buttonText = class_2561.method_43470("Mod: " + (MLGModSettings.current.isModEnabled ? "§aENABLED" : "§cDISABLED"));
        // x is width/2 - 100, so each 200-wide widget is centred, and the y offsets -40, 0 and +40
        // leave 20 px gaps between 20-high widgets; on a 400x300 screen the toggle sits at (100,
        // 110).
        this.method_37063(class_4185.method_46430(buttonText, button -> {
            MLGModSettings.current.isModEnabled = !MLGModSettings.current.isModEnabled;
            MlgSongConfig.isEnabled = MLGModSettings.current.isModEnabled; // Pushes change to mixin instantly
            MLGModSettings.save(); // Saves the edit
            button.method_25355(class_2561.method_43470("Mod: " + (MLGModSettings.current.isModEnabled ? "§aENABLED" : "§cDISABLED")));

            // Turning the mod on starts nothing here; only turning it off stops the current clip.
            if (!MLGModSettings.current.isModEnabled) {
                MlgSongConfig.stopCurrentSound();
            }
        }).method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 - 40, 200, 20).method_46431());

        // Volume Slider
        this.method_37063(new class_357(this.field_22789 / 2 - 100, this.field_22790 / 2, 200, 20, class_2561.method_43470("Volume: " + (int)(MlgSongConfig.volume * 100) + "%"), MlgSongConfig.volume) {
            @Override
            protected void method_25346() {
                method_25355(class_2561.method_43470("Volume: " + (int)(MlgSongConfig.volume * 100) + "%"));
            }

            @Override
            protected void method_25344() {
                // The double field_22753 is cast to float; the slider never calls
                // MLGModSettings.save itself, which only the toggle and Done do.
                MlgSongConfig.volume = (float) field_22753;
                MlgSongConfig.updateCurrentVolume(); // Modify the volume without needing to replay the file
            }
        });

        // "Done" Button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            MLGModSettings.save(); // Save settings before closing
            this.method_25419();
        }).method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 40, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first and super last, so the title at y=20 and the widgets are
        // painted over it.
        this.method_52752(context);

        // Title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

        // Draw the widgets
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
