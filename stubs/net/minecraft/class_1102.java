// Stand-in for AbstractSoundInstance.
package net.minecraft;

public abstract class class_1102 {
    final class_2960 id;
    protected float field_5442, field_5441;
    protected boolean field_5446;

    /**
     * Category and random are dropped; Minecraft's sound instance keeps both.
     */
    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) { this.id = sound.id(); }
}
