// Stand-in for IBlockAccess of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
    IBlockState func_180495_p(BlockPos pos);
}
