/*
 * Painted road block with one boolean state, the fully-painted flag, which starts false. It gives
 * BlockRoadBase the fixed details string "painted" and the PAINTED type, so the caller supplies
 * only variant, height and colour.
 */
package traffico.feature.road.types;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;

import traffico.feature.road.BlockRoadBase;
import traffico.feature.road.RoadColor;
import traffico.feature.road.RoadType;
import traffico.feature.road.RoadVariant;
import traffico.utils.adaptable.BlockHeight;

/**
 * Painted road block, which may be fully painted.
 * 
 */
public class BlockRoadPainted extends BlockRoadBase {
    /**
     * Registered only in this block's container by func_180661_e; the other road blocks here do
     * not carry it.
     */
    public static final PropertyBool FULLY_PAINTED = PropertyBool.func_177716_a("fully_painted");

    public BlockRoadPainted(RoadVariant variant, BlockHeight height, RoadColor color) {
        super(variant, height, color, "painted", RoadType.PAINTED);

        this.func_180632_j(
                this.field_176227_L.func_177621_b().func_177226_a(BlockRoadPainted.FULLY_PAINTED, false)
                );
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this)
                .add(BlockRoadPainted.FULLY_PAINTED)
                .build();
    }
}
