/*
 * Shared base for road blocks. At construction it derives a registry name, registers itself and an
 * ItemRoad in the global Registry maps, and joins the creative-tab list for its color. Shape,
 * collision and opacity follow the BlockHeight. Metadata conversion and placement are delegated to
 * the RoadType.
 */
package traffico.feature.road;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import traffico.feature.road.types.BlockRoad;
import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockHeight;
import traffico.utils.adaptable.IBlockHeightProvider;

public abstract class BlockRoadBase extends Block implements IBlockHeightProvider {

	public final RoadVariant variant;
	public final BlockHeight height;
	public final RoadColor color;
	public final RoadType type;
	public final String name;

	/**
	 * For DEFAULT color, details is ignored and the name is variant plus height. For other colors,
	 * PAINTED puts details before color, and every other type puts color after details.
	 */
	public BlockRoadBase(RoadVariant variant, BlockHeight height, RoadColor color, String details, RoadType type) {
		super(Material.field_151576_e);

		this.variant = variant;
		this.height = height;
		this.color = color;
		this.type = type;

		if (color == RoadColor.DEFAULT) {
			this.name = Utils.combineToString(variant, height);
		} else {
			if (type == RoadType.PAINTED) {
				this.name = Utils.combineToString(variant, height, details, color);
			} else {
				this.name = Utils.combineToString(variant, height, color, details);
			}
		}

		// Must come before creating ItemRoad, whose constructor copies this block's registry name.
		setRegistryName(name);
		Registry.BLOCKS.put(name, this);
		Registry.ITEMS.put(name, new ItemRoad(this));

		addToCreativeTab();
	}

	/**
	 * Each color lands in exactly one list, and DEFAULT roads go to the traffic-stuff list.
	 */
	private void addToCreativeTab() {
		switch (color) {
			case DEFAULT:
				CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
				break;
			case WHITE:
				CreativeTabFactory.LIST_WHITE_ROAD_BLOCKS.add(this);
				break;
			case YELLOW:
				CreativeTabFactory.LIST_YELLOW_ROAD_BLOCKS.add(this);
				break;
			case BLUE:
				CreativeTabFactory.LIST_BLUE_ROAD_BLOCKS.add(this);
				break;
		}
	}

	@Override
	public BlockHeight getBlockType(IBlockState state) {
		// Only plain roads have UPSIDE_DOWN; reading it on the other types would fail.
		return type == RoadType.NORMAL && state.func_177229_b(BlockRoad.UPSIDE_DOWN) ? height.getUpsideDownVersion() : height;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return height == BlockHeight.BLOCK;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return height == BlockHeight.BLOCK;
	}

	@Override
	public void func_185477_a(IBlockState state, World world, BlockPos position, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState) {
		// Collision follows the block's height rather than a full cube.
		func_185492_a(position, entityBox, collidingBoxes, height.getAABB());
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos position) {
		return height.getAABB();
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos position, EnumFacing face) {
		return getBlockType(state).getBlockFaceShape(face);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return type.getStateFromMeta(field_176227_L.func_177621_b(), meta);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return type.getMetaFromState(state);
	}

	@Override
	public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		type.onBlockPlacedBy(world, position, state, placer, stack);
	}
}
