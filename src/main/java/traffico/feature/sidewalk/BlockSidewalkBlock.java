/*
 * Full-height sidewalk whose only state is the LAYERED flag, true by default. Metadata stores it
 * inverted, with 0 for layered and 1 for not, so func_176203_a and func_176201_c must stay mirror
 * images or saved blocks reload with the flag flipped.
 */
package traffico.feature.sidewalk;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import traffico.utils.adaptable.BlockHeight;

/**
 * Full-block sidewalk.
 * Sidewalks of other heights use BlockSidewalkNonBlock.
 * 
 */
public class BlockSidewalkBlock extends BlockSidewalkBase {
	public BlockSidewalkBlock(SidewalkStyle style) {
		super(BlockHeight.BLOCK, style);
		
		this.func_180632_j(
				this.field_176227_L.func_177621_b().func_177226_a(LAYERED, true)
				);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only meta 0 reads as layered; 1 and any other value give a non-layered state.
		return this.field_176227_L.func_177621_b().func_177226_a(LAYERED, meta == 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(LAYERED) ? 0 : 1;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer.Builder(this)
				.add(LAYERED)
				.build();
	}
}
