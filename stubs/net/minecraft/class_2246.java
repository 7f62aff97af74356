// Stand-in for Blocks: the ones the host can place.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
    static final Map<String, class_2680> BY_NAME = new HashMap<>();
    /**
     * Package-private here; Minecraft's Blocks fields are public.
     */
    static final class_2680 AIR = add("air"), STONE = add("stone"), WATER = add("water"), LADDER = add("ladder"), RED_BED = add("red_bed");
    public static final class_2680 field_10343 = add("cobweb"), field_10359 = add("hay_block"), field_27879 = add("powder_snow"),
            field_10030 = add("slime_block"), field_21211 = add("honey_block");

    private static class_2680 add(String name) {
        class_2680 block = new class_2680();
        BY_NAME.put(name, block);
        return block;
    }
}
