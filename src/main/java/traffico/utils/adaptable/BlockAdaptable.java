package traffico.utils.adaptable;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.common.property.Properties;

public abstract class BlockAdaptable extends Block
{
    /**
     * Unlisted, so the type is computed per position in getExtendedState rather than stored in the
     * block state.
     */
    public static final IUnlistedProperty<AdaptationType> ADAPTATION_TYPE =
            Properties.toUnlisted(PropertyEnum.func_177709_a("adaptation_type", AdaptationType.class));

    private IBoxProvider boxProvider;

    public BlockAdaptable(Material material, IBoxProvider boxProvider)
    {
        super(material);
        this.boxProvider = boxProvider;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos position)
    {
        // The box depends on the block below, so it is recomputed on each query.
        return this.boxProvider.getBox(getExtendedState(state, world, position));
    }

    /**
     * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the
     * mask.)
     */
    @Override
    public void func_185477_a(IBlockState state, World world, BlockPos position, AxisAlignedBB entityBox,
                              List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState)
    {
        // The same provider box is used for selection and collision so that both agree.
        func_185492_a(position, entityBox, collidingBoxes, boxProvider.getBox(getExtendedState(state, world, position)));
    }

    @Override
    public IExtendedBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos position)
    {
        // The adaptation type is read from the block directly below.
        if (state instanceof IExtendedBlockState)
        {
            AdaptationType type = getAdaptationType(world.func_180495_p(position.func_177977_b()));
            return ((IExtendedBlockState) state).withProperty(ADAPTATION_TYPE, type);
        }
        // A state that is not extended reaches this cast and throws ClassCastException.
        return ((IExtendedBlockState) state);
    }

    /**
     * Gets the adaptation type based on the state positioned under another object.
     *
     * @param state State translatable to an {@link AdaptationType} instance.
     * @return A matching type based on the forementioned state.
     */
    public AdaptationType getAdaptationType(IBlockState state)
    {
        Block block = state.func_177230_c();
        // Only a bottom half of a single slab counts as SLAB; double and top slabs fall through to
        // BLOCK.
        if (block instanceof BlockSlab)
        {
            if (!((BlockSlab) block).func_176552_j())
            {
                if (state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM)
                    return AdaptationType.SLAB;
            }
        }
        else if (block instanceof IBlockHeightProvider)
        {
            // The type will be converted into an adaptation type.
            return AdaptationType.forBlockHeight(((IBlockHeightProvider) block).getBlockType(state));
        }
        // Default for any block that is not a slab or height provider.
        return AdaptationType.BLOCK;
    }
}
