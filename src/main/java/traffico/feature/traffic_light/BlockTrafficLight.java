/*
 * Defines a traffic light block for one shape variant and one housing color, which registers
 * itself, its item and a creative tab entry when constructed. Its state holds a facing and a light
 * color, but only the facing goes into metadata, and the attached BlockEntityTrafficLight rewrites
 * the light color on every tick. The variant supplies selection and collision boxes from the
 * facing, and placement derives the facing from the placer's yaw.
 */
package traffico.feature.traffic_light;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.utils.Utils;
import traffico.utils.properties.PropertyFacing;

@SuppressWarnings("deprecation")
public class BlockTrafficLight extends Block {

	//================================================================================
	// Constructor
	//================================================================================

	public final TrafficLightVariant variant;
	public final TrafficLightColor color;
	public final String name;

	public BlockTrafficLight(TrafficLightVariant variant, TrafficLightColor color) {
		super(Material.field_151573_f);
		this.variant = variant;
		this.color = color;
		// Each block is stored in the registries under this combined name, so the variant and
		// color together identify it.
		name = Utils.combineToString("traffic_light", variant, color);
		setRegistryName(name);
		Registry.BLOCKS.put(name, this);
		Registry.ITEMS.put(name, new ItemTrafficLight(this));
		CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
		// New blocks default to facing south with a green light until placement and the tile
		// entity change them.
		func_180632_j(field_176227_L.func_177621_b()
				.func_177226_a(PropertyFacing.PROPERTY, PropertyFacing.SOUTH)
				.func_177226_a(LightColor.PROPERTY, LightColor.GREEN));
		func_149715_a(1F);
	}

	//================================================================================
	// Properties
	//================================================================================

	@Override
	public boolean func_149662_c(IBlockState state) {
		// The shape from TrafficLightVariant.getBox is smaller than a block, so the block does not
		// report itself as a full cube.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only the facing is restored from metadata; the light color comes from the default state
		// (green) until the tile entity sets it again on its next tick.
		return func_176223_P().func_177226_a(
				PropertyFacing.PROPERTY,
				PropertyFacing.byID(meta)
		);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// The metadata is just the facing ID; the light color is not stored here.
		return state.func_177229_b(PropertyFacing.PROPERTY).ID;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer.Builder(this)
				.add(PropertyFacing.PROPERTY)
				.add(LightColor.PROPERTY)
				.build();
	}

	//================================================================================
	// Tile Entity
	//================================================================================

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new BlockEntityTrafficLight();
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	//================================================================================
	// Collision Box
	//================================================================================

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos position) {
		// The selection box depends on both the variant and the facing in the state.
		return variant.getBox(state);
	}

	@Override
	public void func_185477_a(IBlockState state, World world, BlockPos position, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState) {
		// The collision box is the same box the block uses for selection.
		func_185492_a(position, entityBox, collidingBoxes, variant.getBox(state));
	}

	//================================================================================
	// Place
	//================================================================================

	@Override
	public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Maps the yaw to one of eight 45-degree sectors; for example, yaw 0 gives floor(180*8/360
		// + 0.5) = 4, and yaw 90 gives floor(6.5) = 6, with & 7 wrapping 8 back to 0.
		final int facing = MathHelper.func_76128_c((placer.field_70177_z + 180F) * 8F / 360F + 0.5) & 7;
		// The negated sneaking state is passed to byID along with the sector, and the state placed
		// by the item is overwritten with this facing.
		world.func_175656_a(position,
				state.func_177226_a(PropertyFacing.PROPERTY,
						PropertyFacing.byID(
								facing,
								!placer.func_70093_af()
						)
				)
		);
	}

}
