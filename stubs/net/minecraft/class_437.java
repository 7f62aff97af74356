// Stand-in for Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected Object field_22793;
    /**
     * Fixed at 854 by 480, not sized to the window.
     */
    protected int field_22789 = 854, field_22790 = 480;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }
    protected abstract void method_25426();

    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25419() { class_310.method_1551().method_1507(null); }

    public void method_52752(class_332 context) {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 widget : children) {
            // Prints each label at its widget's centre, 6 below the top; nothing is drawn.
            context.method_27534(field_22793, widget.message, widget.x + widget.width / 2, widget.y + 6, 0xFFFFFF);
        }
    }

    void click(double mouseX, double mouseY) {
        for (class_4185 widget : children) {
            if (mouseX >= widget.x && mouseX < widget.x + widget.width && mouseY >= widget.y && mouseY < widget.y + widget.height) {
                widget.click(mouseX);
            }
        }
    }
}
