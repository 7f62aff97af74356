// Stand-in for BlockState, and for its block and fluid state.
package net.minecraft;

import java.util.Set;

public class class_2680 {
    public class_2680 method_26227() { return this; }
    public boolean method_15769() { return this != class_2246.WATER; }
    public boolean method_27852(class_2680 block) { return this == block; }
    public boolean method_26164(Set<class_2680> tag) { return tag.contains(this); }
}
