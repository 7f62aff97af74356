// Stand-in for BlockTags.
package net.minecraft;

import java.util.Set;

public class class_3481 {
    /**
     * Each tag here holds one block; the game's tags hold more.
     */
    public static final Set<class_2680> field_22414 = Set.of(class_2246.LADDER), field_16443 = Set.of(class_2246.RED_BED);
}
