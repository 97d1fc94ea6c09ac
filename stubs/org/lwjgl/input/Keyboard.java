// Stand-in for Keyboard (a device) of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** The keys held down; the host presses and releases them. */
public class Keyboard {
    public static final int KEY_LCONTROL = 29;
    private static final Set<Integer> DOWN = new HashSet<>();

    /**
     * LWJGL throws here before Keyboard.create(); this stub never does.
     */
    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }

    public static void press(int key) {
        DOWN.add(key);
    }

    public static void release(int key) {
        DOWN.remove(key);
    }
}
