// Stand-in for SliderWidget.
package net.minecraft;

public abstract class class_357 extends class_4185 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message, null);
        method_46434(x, y, width, height);
        field_22753 = value;
    }

    protected abstract void method_25346();
    protected abstract void method_25344();

    @Override
    void click(double mouseX) {
        // Not clamped to 0 to 1, unlike Minecraft's slider.
        field_22753 = (mouseX - x) / width;
        method_25344();
        method_25346();
    }
}
