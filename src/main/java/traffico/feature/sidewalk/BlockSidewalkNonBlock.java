/*
 * Partial-height sidewalk with a single UPSIDE_DOWN flag, false by default, stored as metadata 1
 * when set and 0 otherwise. BlockSidewalkBase reads this flag to choose the flipped height, so it
 * must be in the container built here.
 */
package traffico.feature.sidewalk;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import traffico.utils.adaptable.BlockHeight;

/**
 * Sidewalk block, slabs included.
 * 
 */
public class BlockSidewalkNonBlock extends BlockSidewalkBase {
	public BlockSidewalkNonBlock(BlockHeight height, SidewalkStyle style) {
		super(height, style);
		
		this.func_180632_j(
				this.field_176227_L.func_177621_b().func_177226_a(UPSIDE_DOWN, false)
				);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only meta 1 means upside down; 0 and any other value read as upright.
		return this.field_176227_L.func_177621_b().func_177226_a(UPSIDE_DOWN, meta == 1);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(UPSIDE_DOWN) ? 1 : 0;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer.Builder(this)
				.add(UPSIDE_DOWN)
				.build();
	}
}
