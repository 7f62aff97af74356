// Stand-in for MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1724;
    public class_638 field_1687 = new class_638();
    public class_437 screen;
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() { return INSTANCE; }
    public class_1144 method_1483() { return soundManager; }
    /**
     * The sound manager and the music tracker are one object here.
     */
    public class_1144 method_1538() { return soundManager; }
    public void execute(Runnable task) { task.run(); }

    public void method_1507(class_437 newScreen) {
        if (screen != null) {
            System.out.println("screen closed");
        }
        screen = newScreen;
        if (newScreen != null) {
            newScreen.method_25426();
            System.out.println("screen opened");
        }
    }

    /**
     * Ticks only sounds, then the end-of-tick handlers.
     */
    public void method_1574() {
        soundManager.tick();
        ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.accept(this));
    }
}
