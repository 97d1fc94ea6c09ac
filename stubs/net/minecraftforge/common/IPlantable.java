// Stand-in for IPlantable of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IPlantable {
    IBlockState getPlant(IBlockAccess world, BlockPos pos);
}
