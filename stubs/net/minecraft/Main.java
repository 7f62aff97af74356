// Stand-in launcher: starts the mod, then runs the commands on standard input.
package net.minecraft;

import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;

public class Main {
    private static class_1690 boat;

    public static void main(String[] args) throws Exception {
        // Every option other than --gameDir is ignored.
        int gameDir = List.of(args).indexOf("--gameDir");
        FabricLoader.start(Path.of(gameDir < 0 ? "." : args[gameDir + 1]));
        // Reads commands from standard input until it ends; the game's launcher opens a window
        // instead.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            run(in.nextLine());
        }
    }

    public static void run(String line) {
        class_310 client = class_310.method_1551();
        Scanner word = new Scanner(line).useLocale(Locale.ROOT);
        switch (word.hasNext() ? word.next() : "") {
            case "player" -> {
                if (client.field_1724 == null) {
                    client.field_1724 = new class_1297();
                }
                place(client.field_1724, word).field_6017 = word.nextDouble();
            }
            case "block" -> client.field_1687.blocks.put(new class_2338(word.nextInt(), word.nextInt(), word.nextInt()), class_2246.BY_NAME.get(word.next()));
            case "boat" -> client.field_1687.entities.add(place(boat = new class_1690(), word));
            case "ride" -> client.field_1724.vehicle = boat;
            case "key" -> {
                // Before the player joins, keys go to the title screen.
                char key = word.next().charAt(0);
                KeyBindingHelper.BINDINGS.forEach(binding -> binding.presses += binding.code == key && client.field_1724 != null ? 1 : 0);
            }
            case "click" -> client.screen.click(word.nextDouble(), word.nextDouble());
            case "tick" -> {
                for (int i = word.hasNextInt() ? word.nextInt() : 1; i > 0; i--) {
                    client.method_1574();
                }
            }
            case "look" -> {
                if (client.screen != null) {
                    client.screen.method_25394(new class_332(), 0, 0, 0);
                }
                client.method_1483().playing.forEach(sound -> System.out.println("sound " + sound.id + " volume " + sound.field_5442));
            }
        }
    }

    private static class_1297 place(class_1297 entity, Scanner word) {
        entity.x = word.nextDouble();
        entity.y = word.nextDouble();
        entity.z = word.nextDouble();
        return entity;
    }
}
