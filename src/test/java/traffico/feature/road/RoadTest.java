/*
 * Checks the road blocks in four areas: how many of each RoadType are registered, how yaw and
 * sneaking set the placed state's properties, whether every meta round trips, and the boxes and
 * face shapes for each height. All tests share one world field, and each placement overwrites the
 * block at POS. The placed helper combines a placement with a read of one property.
 */
package traffico.feature.road;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static traffico.TestGame.assertBox;
import static traffico.TestGame.block;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.feature.road.types.BlockRoad;
import traffico.feature.road.types.BlockRoadPainted;
import traffico.init.Registry;
import traffico.utils.properties.HorizontalAxis;
import traffico.utils.properties.PropertyDirection;
import traffico.utils.properties.PropertyStraightDirection;

class RoadTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final World world = new World(false);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /**
     * Returns the value of a single property of the state placed at POS, so assertions compare
     * plain values.
     */
    private Object placed(String name, float yaw, boolean sneaking, IProperty<?> property) {
        return TestGame.place(world, POS, block(name), yaw, sneaking).func_177229_b(property);
    }

    /** 1,136 road blocks of each type are registered under their names. */
    @Test
    void registersAllRoads() {
        // EnumMap iterates in RoadType declaration order, so the string form has a fixed key
        // order. The counts add up to 8 + 24 + 576 + 144 + 384 = 1136.
        Map<RoadType, Integer> counts = new EnumMap<>(RoadType.class);
        for (Block block : Registry.BLOCKS.values())
            if (block instanceof BlockRoadBase)
                counts.merge(((BlockRoadBase) block).type, 1, Integer::sum);
        assertEquals("{normal=8, painted=24, directional=576, axis=144, directional_straight=384}", counts.toString());
        // The names follow RoadType order, so name i must belong to type i.
        String[] names = {"asphalt_block", "concrete_slab_painted_white", "asphalt_block_white_arrow",
                "asphalt_block_white_thick_line_middle", "concrete_halfslab_blue_thin_inner_corner_line"};
        for (int i = 0; i < names.length; i++)
            assertEquals(RoadType.values()[i], ((BlockRoadBase) block(names[i])).type);
    }

    /** Sneaking flips plain roads, fully paints painted ones and reverses marks, which follow the yaw 8, 4 (axis) or 4 ways. */
    @Test
    void placementFromYaw() {
        assertEquals(false, placed("asphalt_slab", 0, false, BlockRoad.UPSIDE_DOWN));
        assertEquals(true, placed("asphalt_slab", 0, true, BlockRoad.UPSIDE_DOWN));
        assertEquals(false, placed("asphalt_block_painted_blue", 0, false, BlockRoadPainted.FULLY_PAINTED));
        assertEquals(true, placed("asphalt_block_painted_blue", 0, true, BlockRoadPainted.FULLY_PAINTED));
        String arrow = "asphalt_block_white_arrow", line = "concrete_cuboid_yellow_thin_line_middle", edge = "asphalt_slab_white_thick_line_edge";
        // Arrow yaws step 45 degrees from 180 and are written in other ranges on purpose. -135
        // equals 225, 314 sits just under 315, and -225 equals 135, so yaw wrapping is tested
        // along with the 8 sectors.
        float[] yaws = {180, -135, 270, 314, 0, 45, 90, -225};
        for (int i = 0; i < 8; i++) {
            assertEquals(PropertyDirection.byID(i), placed(arrow, yaws[i], false, PropertyDirection.PROPERTY));
            // Sneaking turns the direction half round: +4 of 8 directions, and +2 for the axis
            // values. byID is given ids past the value count (up to 11), which it must bring back
            // into range for these expectations to hold.
            assertEquals(PropertyDirection.byID(i + 4), placed(arrow, yaws[i], true, PropertyDirection.PROPERTY));
            assertEquals(HorizontalAxis.byID(i), placed(line, yaws[i], false, HorizontalAxis.PROPERTY));
            assertEquals(HorizontalAxis.byID(i + 2), placed(line, yaws[i], true, HorizontalAxis.PROPERTY));
        }
        // Each pair of yaws falls in one 90-degree sector: 180 and 220 give id 0, 270 and 310 give
        // 1, 0 and 40 give 2, and 90 and -230 (that is, 130) give 3. Integer division by two pairs
        // them.
        float[] straight = {180, 220, 270, 310, 0, 40, 90, -230};
        for (int i = 0; i < 8; i++) {
            assertEquals(PropertyStraightDirection.byID(i / 2), placed(edge, straight[i], false, PropertyStraightDirection.PROPERTY));
            assertEquals(PropertyStraightDirection.byID(i / 2 + 2), placed(edge, straight[i], true, PropertyStraightDirection.PROPERTY));
        }
    }

    /** Every road block turns each of its states into a meta and back. */
    @Test
    void metaRoundTrip() {
        for (Block block : Registry.BLOCKS.values()) {
            if (!(block instanceof BlockRoadBase))
                continue;
            // The number of metas per type, indexed by ordinal, so it depends on RoadType
            // declaration order: plain and painted use 2, directional 8, and axis and straight 4.
            int count = new int[] {2, 2, 8, 4, 4}[((BlockRoadBase) block).type.ordinal()];
            List<IBlockState> states = new ArrayList<>();
            for (int meta = 0; meta < count; meta++) {
                IBlockState state = block.func_176203_a(meta);
                assertEquals(meta, block.func_176201_c(state), block.getRegistryName() + " " + meta);
                states.add(state);
            }
            // distinct ensures each meta maps to its own state, not only that encoding returns the
            // same number.
            assertEquals(count, states.stream().distinct().count());
        }
    }

    /** Boxes follow the height, flipped for upside-down plain roads; only the full block is opaque, full and solid on every face. */
    @Test
    void boxesAndFaces() {
        // Height names and their top surfaces are paired by index, from the full block at 1 down
        // to the halfslab at 0.25.
        String[] heights = {"block", "cuboid", "slab", "halfslab"};
        double[] tops = {1, 0.75, 0.5, 0.25};
        for (int i = 0; i < 4; i++) {
            // Covers a plain road and a marked road at each height, both placed without sneaking.
            for (String name : new String[] {"asphalt_" + heights[i], "concrete_" + heights[i] + "_white_arrow"}) {
                Block road = block(name);
                IBlockState state = TestGame.place(world, POS, road, 0, false);
                assertBox(road.func_185496_a(state, world, POS), 0, 0, 0, 1, tops[i], 1);
                List<AxisAlignedBB> boxes = new ArrayList<>();
                // The query region encloses the block, so its collision box is always collected.
                road.func_185477_a(state, world, POS, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), boxes, null, false);
                assertBox(boxes.get(0), 0, 64, 0, 1, 64 + tops[i], 1);
                // Opacity and the full-cube check hold only for the full block (i == 0).
                assertEquals(i == 0, road.func_149662_c(state));
                assertEquals(i == 0, road.func_149686_d(state));
                // Only the bottom face is solid on lower roads, because their boxes touch only the
                // floor of the block space.
                for (EnumFacing face : EnumFacing.values())
                    assertEquals(i == 0 || face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED,
                            road.func_193383_a(world, state, POS, face), name + " " + face);
            }
            Block plain = block("asphalt_" + heights[i]);
            // Sneaking flips only the plain road.
            IBlockState flipped = TestGame.place(world, POS, plain, 0, true);
            // A flipped road hangs from the ceiling, so a slab spans 0.5 to 1. The full block is
            // the same either way.
            assertBox(plain.func_185496_a(flipped, world, POS), 0, i == 0 ? 0 : 1 - tops[i], 0, 1, 1, 1);
            List<AxisAlignedBB> boxes = new ArrayList<>();
            plain.func_185477_a(flipped, world, POS, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), boxes, null, false);
            // In world coordinates the collision box ends at 65, so a flipped halfslab runs from
            // 64.75 to 65.
            assertBox(boxes.get(0), 0, i == 0 ? 64 : 65 - tops[i], 0, 1, 65, 1);
        }
    }
}
