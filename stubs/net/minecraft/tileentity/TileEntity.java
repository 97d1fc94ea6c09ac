// Stand-in for TileEntity of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public void setWorld(World world) {
        field_145850_b = world;
    }

    public void setPos(BlockPos pos) {
        field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public Block func_145838_q() {
        return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    /** Whether a state change at the position drops this tile entity. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Any state change drops it here; Forge only when the block changes.
        return oldState != newState;
    }
}
