// Stand-in for TickableSoundInstance.
package net.minecraft;

public interface class_1117 {
    boolean method_4793();
    void method_16896();
}
