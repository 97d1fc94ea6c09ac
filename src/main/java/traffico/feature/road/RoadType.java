/*
 * Road kinds, each owning one block-state property. Each converts that property to and from
 * metadata, and at placement sets it from the placer's yaw and whether the placer is sneaking.
 */
package traffico.feature.road;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import traffico.feature.road.types.BlockRoad;
import traffico.feature.road.types.BlockRoadPainted;
import traffico.utils.Utils;
import traffico.utils.properties.HorizontalAxis;
import traffico.utils.properties.PropertyDirection;
import traffico.utils.properties.PropertyStraightDirection;

public enum RoadType {
	NORMAL("normal"),
	PAINTED("painted"),
	DIRECTIONAL("directional"),
	AXIS("axis"),
	DIRECTIONAL_STRAIGHT("directional_straight");

	public final String name;

	RoadType(String name) {
		this.name = name;
	}

	/**
	 * For NORMAL and PAINTED, only meta 1 yields true and any other value yields false. Other
	 * types pass meta to their property's byID.
	 */
	public IBlockState getStateFromMeta(IBlockState baseState, int meta) {
		switch (this) {
			case NORMAL:
				return baseState.func_177226_a(BlockRoad.UPSIDE_DOWN, meta == 1);

			case PAINTED:
				return baseState.func_177226_a(BlockRoadPainted.FULLY_PAINTED, meta == 1);

			case DIRECTIONAL:
				return baseState.func_177226_a(PropertyDirection.PROPERTY, PropertyDirection.byID(meta));

			case AXIS:
				return baseState.func_177226_a(HorizontalAxis.PROPERTY, HorizontalAxis.byID(meta));

			case DIRECTIONAL_STRAIGHT:
				return baseState.func_177226_a(PropertyStraightDirection.PROPERTY, PropertyStraightDirection.byID(meta));

			default:
				return baseState;
		}
	}

	/**
	 * Inverse of getStateFromMeta: booleans become 1 or 0, and other properties give their ID.
	 */
	public int getMetaFromState(IBlockState state) {
		switch (this) {
			case NORMAL:
				return state.func_177229_b(BlockRoad.UPSIDE_DOWN) ? 1 : 0;

			case PAINTED:
				return state.func_177229_b(BlockRoadPainted.FULLY_PAINTED) ? 1 : 0;

			case DIRECTIONAL:
				return state.func_177229_b(PropertyDirection.PROPERTY).ID;

			case AXIS:
				return state.func_177229_b(HorizontalAxis.PROPERTY).ID;

			case DIRECTIONAL_STRAIGHT:
				return state.func_177229_b(PropertyStraightDirection.PROPERTY).ID;

			default:
				return 0;
		}
	}

	public void onBlockPlacedBy(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Yaw is shifted by 180 and split into 8 or 4 sectors, then masked to wrap. Yaw 0 gives
		// floor(4.5)&7 = 4 and floor(2.5)&3 = 2. Yaw 90 gives 6 and 3. Yaw 180 gives 8&7 = 0. Both
		// values are computed for every type.
		int diagonalFacing = MathHelper.func_76128_c(((placer.field_70177_z + 180) * 8 / 360) + 0.5) & 7;
		int straightFacing = MathHelper.func_76128_c(((placer.field_70177_z + 180) * 4 / 360) + 0.5) & 3;

		// Sneaking sets the flag for NORMAL and PAINTED and is passed to byID for the rest.
		switch (this) {
			case NORMAL:
				world.func_175656_a(position, state.func_177226_a(BlockRoad.UPSIDE_DOWN, placer.func_70093_af()));
				break;

			case PAINTED:
				world.func_175656_a(position, state.func_177226_a(BlockRoadPainted.FULLY_PAINTED, placer.func_70093_af()));
				break;

			case DIRECTIONAL:
				world.func_175656_a(position, state.func_177226_a(PropertyDirection.PROPERTY, PropertyDirection.byID(diagonalFacing, placer.func_70093_af())));
				break;

			case AXIS:
				world.func_175656_a(position, state.func_177226_a(HorizontalAxis.PROPERTY, HorizontalAxis.byID(diagonalFacing, placer.func_70093_af())));
				break;

			case DIRECTIONAL_STRAIGHT:
				world.func_175656_a(position, state.func_177226_a(PropertyStraightDirection.PROPERTY, PropertyStraightDirection.byID(straightFacing, placer.func_70093_af())));
				break;
		}
	}

	public String getItemDescription() {
		return Utils.generateTooltip("road", this);
	}

	@Override
	public String toString() {
		return name;
	}
}
