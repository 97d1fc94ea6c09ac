// Stand-in for BlockColors of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockColors {
    /**
     * Starts empty; the game's holds handlers for vanilla blocks.
     */
    private final Map<Block, IBlockColor> handlers = new HashMap<>();

    public void func_186722_a(IBlockColor handler, Block... blocks) {
        for (Block block : blocks)
            handlers.put(block, handler);
    }

    /** The colour the block's handler gives, -1 with no handler. */
    public int func_186724_a(IBlockState state, @Nullable IBlockAccess world, @Nullable BlockPos pos, int tintIndex) {
        IBlockColor handler = handlers.get(state.func_177230_c());
        return handler == null ? -1 : handler.func_186720_a(state, world, pos, tintIndex);
    }
}
