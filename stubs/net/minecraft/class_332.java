// Stand-in for DrawContext: it prints what is drawn.
package net.minecraft;

public class class_332 {
    public void method_27534(Object font, class_2561 text, int centerX, int y, int color) {
        System.out.println("text \"" + text + "\" at " + centerX + " " + y);
    }
}
