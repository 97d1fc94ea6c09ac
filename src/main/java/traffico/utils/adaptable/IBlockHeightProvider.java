package traffico.utils.adaptable;

import net.minecraft.block.state.IBlockState;

/**
 * An interface for blocks which provide a {@link BlockHeight} for their state.
 */
public interface IBlockHeightProvider
{
    /**
     * The result goes through AdaptationType.forBlockHeight, where upside-down heights become
     * BLOCK.
     */
    BlockHeight getBlockType(IBlockState state);
}
