/*
 * Road block whose single state property is an upside-down flag, which chooses between the
 * configured height and its flipped version when the block works out its outline and collision
 * box. The variant and height pass to BlockRoadBase with the default colour, an empty details
 * string and the NORMAL type, and the constructor then starts the block with the flag false.
 */
package traffico.feature.road.types;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import traffico.feature.road.BlockRoadBase;
import traffico.feature.road.RoadColor;
import traffico.feature.road.RoadType;
import traffico.feature.road.RoadVariant;
import traffico.utils.adaptable.BlockHeight;

/**
 * Basic road block.
 * 
 * This class is also responsible for calculating the bounding box, which depends on the height and on whether
 * the block is upside down.
 * 
 */
public class BlockRoad extends BlockRoadBase {
	/**
	 * Declared on this class, so only this road type carries the flag; func_180661_e must list it,
	 * or the starting state built in the constructor cannot hold it.
	 */
	public static final PropertyBool UPSIDE_DOWN = PropertyBool.func_177716_a("upside_down");
	
	public BlockRoad(RoadVariant variant, BlockHeight height) {
		super(variant, height, RoadColor.DEFAULT, "", RoadType.NORMAL);
		this.func_180632_j(
				this.field_176227_L.func_177621_b()
					.func_177226_a(BlockRoad.UPSIDE_DOWN, false)
					);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer.Builder(this)
				.add(BlockRoad.UPSIDE_DOWN)
				.build();
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Example: a state with UPSIDE_DOWN true takes the box of height.getUpsideDownVersion(),
		// while false takes the box of height as given.
		return (state.func_177229_b(BlockRoad.UPSIDE_DOWN) ? this.height.getUpsideDownVersion() : this.height).getAABB();
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Collision reuses func_185496_a, so entities are tested against the same single box as
		// the outline; the entity and isActualState arguments are not consulted.
		func_185492_a(pos, entityBox, collidingBoxes, func_185496_a(state, worldIn, pos));
	}
}
