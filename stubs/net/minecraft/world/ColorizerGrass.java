// Stand-in for ColorizerGrass of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.world;

/**
 * Grass colour by climate, spread over a triangle: cold, hot and dry, hot and wet. (The game reads
 * it from a colour map picture, which the stand-in has not.)
 */
public class ColorizerGrass {
    private static final int COLD = 0x80B497;
    private static final int HOT_DRY = 0xBFB755;
    private static final int HOT_WET = 0x47CD33;

    public static int func_77480_a(double temperature, double humidity) {
        double hot = Math.max(0, Math.min(1, temperature));
        double wet = Math.max(0, Math.min(1, humidity)) * hot;
        int color = 0;
        for (int shift = 16; shift >= 0; shift -= 8)
            color |= (int) Math.round((1 - hot) * (COLD >> shift & 255) + (hot - wet) * (HOT_DRY >> shift & 255)
                    + wet * (HOT_WET >> shift & 255)) << shift;
        return color;
    }
}
