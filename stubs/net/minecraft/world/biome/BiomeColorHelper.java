// Stand-in for BiomeColorHelper of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BiomeColorHelper {
    /** The grass colour of the world's climate. */
    public static int func_180286_a(IBlockAccess world, BlockPos pos) {
        // The position is ignored here.
        return ColorizerGrass.func_77480_a(((World) world).temperature, ((World) world).humidity);
    }
}
