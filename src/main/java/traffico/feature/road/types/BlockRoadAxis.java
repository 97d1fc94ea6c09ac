/*
 * Road block with one horizontal-axis state property, so a placed road runs along an axis from
 * HorizontalAxis. Variant, height, colour and details pass to BlockRoadBase with the AXIS type,
 * and every block starts at NORTH_SOUTH, which only works because func_180661_e registers that
 * property.
 */
package traffico.feature.road.types;

import net.minecraft.block.state.BlockStateContainer;

import traffico.feature.road.BlockRoadBase;
import traffico.feature.road.RoadColor;
import traffico.feature.road.RoadType;
import traffico.feature.road.RoadVariant;
import traffico.utils.adaptable.BlockHeight;
import traffico.utils.properties.HorizontalAxis;

/**
 * Road block which is oriented along a horizontal axis.
 * 
 */
public class BlockRoadAxis extends BlockRoadBase {
	public BlockRoadAxis(RoadVariant variant, BlockHeight height, RoadColor color, String details) {
		super(variant, height, color, details, RoadType.AXIS);

		this.func_180632_j(
				this.field_176227_L.func_177621_b().func_177226_a(HorizontalAxis.PROPERTY, HorizontalAxis.NORTH_SOUTH)
				);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer.Builder(this)
				.add(HorizontalAxis.PROPERTY)
				.build();
	}
}
