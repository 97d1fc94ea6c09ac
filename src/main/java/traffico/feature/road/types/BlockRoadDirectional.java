/*
 * Road block whose state holds one direction from PropertyDirection, starting at NORTH. Variant,
 * height, colour and name pass to BlockRoadBase with the DIRECTIONAL type. func_180661_e registers
 * only that direction property, so this block's states differ by direction alone, and the
 * constructor's default relies on that registration.
 */
package traffico.feature.road.types;

import net.minecraft.block.state.BlockStateContainer;

import traffico.feature.road.BlockRoadBase;
import traffico.feature.road.RoadColor;
import traffico.feature.road.RoadType;
import traffico.feature.road.RoadVariant;
import traffico.utils.adaptable.BlockHeight;
import traffico.utils.properties.PropertyDirection;

/**
 * Road block which can face different directions.
 * 
 */
public class BlockRoadDirectional extends BlockRoadBase {
    public BlockRoadDirectional(RoadVariant variant, BlockHeight height, RoadColor color, String name) {
        super(variant, height, color, name, RoadType.DIRECTIONAL);

        this.func_180632_j(
                this.field_176227_L.func_177621_b().func_177226_a(PropertyDirection.PROPERTY, PropertyDirection.NORTH)
                );
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this)
                .add(PropertyDirection.PROPERTY)
                .build();
    }
}
