// Stand-in for ButtonWidget, its builder, and the slider's base.
package net.minecraft;

public class class_4185 {
    int x, y, width, height;
    class_2561 message;
    private final class_4241 onPress;

    class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Builder and button are one object; build returns it as it is.
     */
    public static class_4185 method_46430(class_2561 message, class_4241 onPress) { return new class_4185(message, onPress); }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() { return this; }
    public void method_25355(class_2561 message) { this.message = message; }
    void click(double mouseX) { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
