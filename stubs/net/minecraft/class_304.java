// Stand-in for KeyBinding.
package net.minecraft;

public class class_304 {
    final int code;
    int presses;

    /**
     * Only the code is kept; Minecraft's key binding also keeps the name and category.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public boolean method_1436() { return presses > 0 && presses-- > 0; }

    public enum class_11900 { field_62556 }
}
