// Stand-in for Entity, and for the player.
package net.minecraft;

public class class_1297 {
    double x, y, z;
    public double field_6017;
    class_1297 vehicle;

    public class_1297 method_5854() { return vehicle; }
    /**
     * Every entity, boats included, gets a player-sized 0.6 by 1.8 box, unlike the game's per-type
     * sizes.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return blockPos(y); }
    public class_2338 method_23314() { return blockPos(y - 0.5); }
    class_2338 blockPos(double atY) { return new class_2338((int) Math.floor(x), (int) Math.floor(atY), (int) Math.floor(z)); }
    class_2680 blockAtFeet() { return class_310.method_1551().field_1687.method_8320(method_24515()); }
    public boolean method_5799() { return !blockAtFeet().method_15769(); }
    public boolean method_6101() { return blockAtFeet().method_26164(class_3481.field_22414); }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println((overlay ? "action bar: " : "chat: ") + message); }
}
