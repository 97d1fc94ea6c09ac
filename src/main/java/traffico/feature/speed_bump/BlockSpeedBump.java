/*
 * Defines the placeable speed bump block. Each instance is built for one SpeedBumpVariant and
 * registers itself and its ItemSpeedBump under the same name. Placing the block rewrites the
 * placed state so its axis follows the placer's facing. The adaptation type sits in the extended
 * state, where the baked model and the variant's box read it.
 */
package traffico.feature.speed_bump;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.properties.PropertyAxis;

/**
 * One speed bump block per variant, laid across the road along the axis the placer faces.
 */
public class BlockSpeedBump extends BlockAdaptable {

    public final SpeedBumpVariant variant;
    public final String name;

    public BlockSpeedBump(SpeedBumpVariant variant) {
        super(Material.field_151576_e, variant);

        this.variant = variant;
        this.name = Utils.combineToString("speed_bump", variant);

        // This must be set before the item is built, because ItemSpeedBump copies this block's
        // registry name in its constructor.
        setRegistryName(name);

        Registry.BLOCKS.put(name, this);
        Registry.ITEMS.put(name, new ItemSpeedBump(this));
        CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Answers false for every state, as does the next override, because the bump's box covers
        // only part of the block.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Metadata is the axis ID.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata holds only the axis, so this method and the next must stay inverse: byID of an
        // axis's ID has to return that same axis.
        return func_176223_P().func_177226_a(PropertyAxis.PROPERTY, PropertyAxis.byID(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(PropertyAxis.PROPERTY).ID;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this)
                .add(PropertyAxis.PROPERTY)
                .add(ADAPTATION_TYPE)
                .build();
    }

    @Override
    public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        world.func_175656_a(position, state.func_177226_a(PropertyAxis.PROPERTY, PropertyAxis.byFacing(placer.func_174811_aO())));
    }
}
