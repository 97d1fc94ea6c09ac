/*
 * Shared base for sidewalk blocks of every height and style. The constructor derives a name from
 * the two, registers the block and a matching ItemSidewalk under it, adds it to the sidewalk
 * creative list and, for the grass style, to the grass-coloured blocks. The height decides most
 * behaviour: full blocks are opaque, solid on every face and use LAYERED, while other heights use
 * UPSIDE_DOWN, which getBlockType folds into the effective height used for outline, collision,
 * face shapes and plant support. Subclasses supply the state container and metadata mapping for
 * whichever flag applies.
 */
package traffico.feature.sidewalk;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import traffico.client.ColorRegistry;
import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockHeight;
import traffico.utils.adaptable.IBlockHeightProvider;

/*
 * Template for all sidewalks.
 * 
 */
public abstract class BlockSidewalkBase extends Block implements IBlockHeightProvider {
	/**
	 * Set in this class only for full-height blocks, on placement, to the opposite of sneaking;
	 * BlockSidewalkBlock is the subclass that registers it.
	 */
	public static final PropertyBool LAYERED = PropertyBool.func_177716_a("layered");
	/**
	 * Read and set in this class only when the height is not BLOCK.
	 */
	public static final PropertyBool UPSIDE_DOWN = PropertyBool.func_177716_a("upside_down");

	public final BlockHeight height;
	public final SidewalkStyle style;
	public final String name;

	public BlockSidewalkBase(BlockHeight height, SidewalkStyle style) {
		super(Material.field_151576_e);

		this.height = height;
		this.style = style;
		// The name joins "sidewalk", the height and the style, and the same string keys both
		// Registry maps, so each height-style pair gets its own entry.
		this.name = Utils.combineToString("sidewalk", height, style);

		// The registry name is set before the ItemSidewalk is created because that item copies the
		// block's registry name in its constructor.
		this.setRegistryName(this.name);
		Registry.BLOCKS.put(this.name, this);
		Registry.ITEMS.put(this.name, new ItemSidewalk(this));

		CreativeTabFactory.LIST_SIDEWALK.add(this);
		if (style == SidewalkStyle.GRASS)
			ColorRegistry.BLOCKS_WITH_GRASS.add(this);
	}

	@Override
	public BlockHeight getBlockType(IBlockState state) {
		// For partial heights, an upside-down state yields height.getUpsideDownVersion(); full
		// blocks return height without reading UPSIDE_DOWN, so their state never needs that
		// property.
		if (this.height != BlockHeight.BLOCK)
			return state.func_177229_b(UPSIDE_DOWN) ? this.height.getUpsideDownVersion() : this.height;
		else
			return this.height;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return this.height == BlockHeight.BLOCK;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return this.height == BlockHeight.BLOCK;
	}

	@Override
	public float func_176195_g(IBlockState state, World worldIn, BlockPos pos) {
		// Hardness comes straight from the height's volume field; getExplosionResistance below
		// returns the same value.
		return this.height.volume;
	}

	@Override
	public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) {
		return this.height.volume;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		// Full blocks are solid on every side. An upright partial block is solid only underneath
		// and a flipped one only on top, with all other faces UNDEFINED.
		if (this.height == BlockHeight.BLOCK)
			return BlockFaceShape.SOLID;
		else if (state.func_177229_b(UPSIDE_DOWN))
			return (face == EnumFacing.UP ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED);
		else
			return (face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED);
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		func_185492_a(pos, entityBox, collidingBoxes, getBlockType(state).getAABB());
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return getBlockType(state).getAABB();
	}

	// Sets the state depending on whether the placer is sneaking.
	@Override
	public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Replaces the placed state: a full block gets LAYERED true unless the placer sneaks, and
		// a partial block gets UPSIDE_DOWN true only when sneaking. The incoming state is not
		// used, so every other property takes its default.
		if (this.height == BlockHeight.BLOCK)
			world.func_175656_a(position, this.field_176227_L.func_177621_b().func_177226_a(LAYERED, !placer.func_70093_af()));
		else
			world.func_175656_a(position, this.field_176227_L.func_177621_b().func_177226_a(UPSIDE_DOWN, placer.func_70093_af()));
	}

	// Explanation in method description of net.minecraft.block.Block.
	@Override
	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos position) {
		// True only for the grass style, and only when the block is full height or a flipped
		// partial block, the same cases in which func_193383_a reports the top face as solid.
		return (this.style == SidewalkStyle.GRASS) && (this.height == BlockHeight.BLOCK || getBlockType(state).isUpsideDown());
	}

	// Explanation in method description of net.minecraft.block.Block.
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		Block block = plantable.getPlant(world, pos).func_177230_c();
		boolean supportedPlantType = block instanceof BlockBush;
		// Same test as canSustainLeaves, further limited to plants whose block at this position is
		// a BlockBush; the direction argument is not consulted.
		return supportedPlantType & (this.style == SidewalkStyle.GRASS) && (this.height == BlockHeight.BLOCK || getBlockType(state).isUpsideDown());
	}
}
