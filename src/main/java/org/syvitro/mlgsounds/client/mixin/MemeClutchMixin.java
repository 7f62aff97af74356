/*
 * This code runs at the start of each method_1574 call on class_310 and decides whether to start
 * the clutch clip. It keeps the previous tick's fall distance in lastFallDistance, so a landing
 * that has already reset field_6017 is still recognised. A clip starts when either distance
 * exceeds 15, no clip is playing, the mod is enabled, and the player is riding, in or beside a
 * boat, or at one of several listed blocks or a fluid. Starting a clip stores a new LiveMemeSound
 * in MlgSongConfig, shows a message and zeroes field_6017.
 */
package org.syvitro.mlgsounds.client.mixin;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1690;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3481;

import org.syvitro.mlgsounds.client.MlgSongConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MemeClutchMixin {
    /**
     * Copied from field_6017 at the end of the previous processed tick, and zero before the first
     * one.
     */
    @Unique
    private double lastFallDistance = 0;

    @Inject(method = "method_1574", at = @At("HEAD"))
    private void onClientTick(CallbackInfo ci) {
        class_310 mc = (class_310) (Object)this;

        // Returning here leaves lastFallDistance untouched, so a value from before this point
        // carries into the next tick that has both a player and a world.
        if (mc.field_1724 == null || mc.field_1687 == null) {
            return;
        }

        // Checks to make sure the sound isn't already playing
        boolean isMusicStillPlaying = MlgSongConfig.currentPlayingSound != null &&
                mc.method_1483().method_4877(MlgSongConfig.currentPlayingSound);

        // Check #1, if the player is riding an entity
        boolean isRiding = mc.field_1724.method_5854() != null;
        boolean isInBoat = mc.field_1724.method_5854() instanceof class_1690;
        boolean nearBoat = false;
        // Check #2, that there is a boat right next to the player
        if (lastFallDistance > 15) {
            class_238 checkBox = mc.field_1724.method_5829().method_1012(1.5, 1.5, 1.5);
            List<class_1297> entities = mc.field_1687.method_8335(mc.field_1724, checkBox);
            for (class_1297 entity : entities) {
                if (entity instanceof class_1690) {
                    nearBoat = true;
                    break;
                }
            }
        }

        // Block positions at and below the player
        class_2338 playerPos = mc.field_1724.method_24515();
        // y - 0.2 is floored, so a player standing at y = 64.0 gets 63.8 → 63, the block
        // underfoot; posDoubleBelow is one lower.
        class_2338 posBelow = new class_2338((int) Math.floor(mc.field_1724.method_23317()), (int) Math.floor(mc.field_1724.method_23318() - 0.2), (int) Math.floor(mc.field_1724.method_23321()));
        class_2338 posDoubleBelow = posBelow.method_10074();
        class_2680 blockState = mc.field_1687.method_8320(playerPos);
        class_2680 blockBelow = mc.field_1687.method_8320(posBelow);
        class_2680 blockDoubleBelow = mc.field_1687.method_8320(posDoubleBelow);

        // Flags for each mlg that can trigger the music
        boolean isInWater = mc.field_1724.method_5799() || !blockState.method_26227().method_15769() || !blockBelow.method_26227().method_15769();
        boolean cobwebClutch = blockState.method_27852(class_2246.field_10343) || blockBelow.method_27852(class_2246.field_10343);
        boolean hayClutch = blockBelow.method_27852(class_2246.field_10359) || blockDoubleBelow.method_27852(class_2246.field_10359);
        boolean powderSnowClutch = blockState.method_27852(class_2246.field_27879) || blockBelow.method_27852(class_2246.field_27879);
        boolean slimeClutch = blockBelow.method_27852(class_2246.field_10030) || blockDoubleBelow.method_27852(class_2246.field_10030);
        boolean honeyClutch = blockState.method_27852(class_2246.field_21211) || blockBelow.method_27852(class_2246.field_21211) || mc.field_1687.method_8320(mc.field_1724.method_23314()).method_27852(class_2246.field_21211);
        boolean isClimbingClutch = mc.field_1724.method_6101() && (blockState.method_26164(class_3481.field_22414) || blockBelow.method_26164(class_3481.field_22414));
        boolean bedClutch = blockState.method_26164(class_3481.field_16443) || blockBelow.method_26164(class_3481.field_16443) || blockDoubleBelow.method_26164(class_3481.field_16443);

        // Music is played here after the checks are ran
        if ((mc.field_1724.field_6017 > 15 || lastFallDistance > 15) && !isMusicStillPlaying) {
            if (isInWater || cobwebClutch || hayClutch || isInBoat || nearBoat || powderSnowClutch || slimeClutch || honeyClutch || isClimbingClutch || bedClutch || isRiding) {
                // A disabled mod returns before the final assignment, so lastFallDistance keeps
                // its old value on those ticks.
                if (!MlgSongConfig.isEnabled) {
                    return;
                }

                // Stop the background music so it doesn't overlap
                if (mc.method_1538() != null) {
                    mc.method_1538().method_4859();
                }

                class_2960 soundId = class_2960.method_60655("mlg-meme-sounds", "clutch_sound");
                // A new sound object is created on each trigger and stored, so the screen can stop
                // it or change its volume.
                MlgSongConfig.currentPlayingSound = new MlgSongConfig.LiveMemeSound(class_3414.method_47908(soundId));
                mc.method_1483().method_4873(MlgSongConfig.currentPlayingSound);

                mc.field_1724.method_7353(class_2561.method_43470("§b§l[CLUTCH] §eMeme music activated!"), true);

                // Zeroing makes the next tick store 0 in lastFallDistance, and isMusicStillPlaying
                // blocks a second trigger while the clip runs.
                mc.field_1724.field_6017 = 0;
            }
        }
        // Recorded after all checks, so the next tick reads it as the previous distance.
        lastFallDistance = mc.field_1724.field_6017;
    }
}
