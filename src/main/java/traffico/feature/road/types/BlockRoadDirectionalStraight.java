/*
 * Road block limited to the straight directions of PropertyStraightDirection, starting at NORTH.
 * The constructor hands variant, height, colour and name to BlockRoadBase as a
 * DIRECTIONAL_STRAIGHT road, and func_180661_e registers the straight-direction property as the
 * block's only state, which the default set in the constructor needs.
 */
package traffico.feature.road.types;

import net.minecraft.block.state.BlockStateContainer;

import traffico.feature.road.BlockRoadBase;
import traffico.feature.road.RoadColor;
import traffico.feature.road.RoadType;
import traffico.feature.road.RoadVariant;
import traffico.utils.adaptable.BlockHeight;
import traffico.utils.properties.PropertyStraightDirection;

/**
 * Road block which faces straight directions.
 * 
 */
public class BlockRoadDirectionalStraight extends BlockRoadBase {
	public BlockRoadDirectionalStraight(RoadVariant variant, BlockHeight height, RoadColor color, String name) {
		super(variant, height, color, name, RoadType.DIRECTIONAL_STRAIGHT);
		
		this.func_180632_j(
				this.field_176227_L.func_177621_b().func_177226_a(PropertyStraightDirection.PROPERTY, PropertyStraightDirection.NORTH)
				);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer.Builder(this)
				.add(PropertyStraightDirection.PROPERTY)
				.build();
	}
}
