// Stand-in for ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR); }

    /**
     * Spectators are kept, unlike Minecraft, which excludes them.
     */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(entity -> entity != except && entity.method_5829().intersects(box)).toList();
    }
}
