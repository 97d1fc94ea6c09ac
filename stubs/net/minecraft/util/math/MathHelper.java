// Stand-in for MathHelper of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
