/*
 * Checks how a pole connects to its ten neighbours and what that does to its collision and
 * selection boxes, and how it adapts to slabs and stairs below. The helpers share one index order:
 * OFFSETS gives the neighbour's position, put writes a state there, and connections reads the ten
 * flags from the extended state in BlockPole.PROPERTIES order. collision gathers every collision
 * box inside a region that encloses all the neighbours, and low and high give the expected
 * per-axis bounds of a box toward a neighbour.
 */
package traffico.feature.pole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static traffico.TestGame.assertBox;
import static traffico.TestGame.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.property.IExtendedBlockState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;

class PoleTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Indexes 0 to 7 run clockwise around the compass, starting north at z - 1: north, north-east,
     * east and on to north-west. Index 8 is below and 9 is above. This order must match
     * BlockPole.PROPERTIES, or the flags read back would be compared to the wrong sides.
     */
    private static final int[][] OFFSETS = {{0, 0, -1}, {1, 0, -1}, {1, 0, 0}, {1, 0, 1}, {0, 0, 1}, {-1, 0, 1},
            {-1, 0, 0}, {-1, 0, -1}, {0, -1, 0}, {0, 1, 0}};
    /**
     * Not final, so joinsEachSide can replace it for each side. The other tests use the world
     * created with their test instance.
     */
    private World world = new World(false);
    private final BlockPole pole = (BlockPole) block("pole_round_thick_light");

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    private void put(int i, IBlockState state) {
        // The offset is added to POS at (0, 64, 0), so only y needs the base of 64.
        world.func_175656_a(new BlockPos(OFFSETS[i][0], 64 + OFFSETS[i][1], OFFSETS[i][2]), state);
    }

    private boolean[] connections() {
        // Connections live in the extended state, which needs the world and position to look at
        // neighbours; the plain state alone does not hold them.
        IExtendedBlockState state = pole.getExtendedState(world.func_180495_p(POS), world, POS);
        boolean[] result = new boolean[10];
        for (int i = 0; i < 10; i++)
            result[i] = state.getValue(BlockPole.PROPERTIES.get(i));
        return result;
    }

    private List<AxisAlignedBB> collision() {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // The query region from -2 to 3 horizontally and from 62 to 67 vertically reaches past
        // every neighbour, so no arm box is left out.
        pole.func_185477_a(world.func_180495_p(POS), world, POS, new AxisAlignedBB(-2, 62, -2, 3, 67, 3), boxes, null, false);
        return boxes;
    }

    /**
     * Lower bound on one axis for a neighbour offset d. A negative d reaches the near face (0). A
     * positive d starts the arm at the core's edge (0.75) for collision boxes, but keeps the
     * core's 0.25 when joined into the selection box. A zero d stays at the core (0.25).
     */
    private static double low(int d, boolean joined) {
        return d < 0 ? 0 : d > 0 && !joined ? 0.75 : 0.25;
    }

    /**
     * Mirrors low: for d = +1 this gives 1 - low(-1) = 1, for d = -1 unjoined it gives 1 - 0.75 =
     * 0.25, and for d = 0 it gives 0.75.
     */
    private static double high(int d, boolean joined) {
        return 1 - low(-d, joined);
    }

    /** A placed pole joins a pole on each of its ten sides alone: flag, collision box toward it, enclosing selection box. */
    @Test
    void joinsEachSide() {
        for (int i = 0; i < 10; i++) {
            // A fresh world per side means only one neighbour exists when the flags are read.
            world = new World(false);
            TestGame.place(world, POS, pole, 0, false);
            put(i, pole.func_176223_P());
            boolean[] expected = new boolean[10];
            expected[i] = true;
            // Comparing the arrays as strings shows all ten flags in the failure message.
            assertEquals(Arrays.toString(expected), Arrays.toString(connections()), "side " + i);
            int[] d = OFFSETS[i];
            List<AxisAlignedBB> boxes = collision();
            // The first box is always the core and the second the arm toward the single neighbour.
            assertEquals(2, boxes.size());
            assertBox(boxes.get(0), 0.25, 64.25, 0.25, 0.75, 64.75, 0.75);
            // For side 1 at (1, 0, -1) the arm runs from 0.75 to 1 in x, 0.25 to 0.75 in y and 0
            // to 0.25 in z, a box in the north-east corner.
            assertBox(boxes.get(1), low(d[0], false), 64 + low(d[1], false), low(d[2], false),
                    high(d[0], false), 64 + high(d[1], false), high(d[2], false));
            // The selection box is in local coordinates and spans the core and the arm together,
            // using the joined bounds.
            assertBox(pole.func_185496_a(world.func_180495_p(POS), world, POS), low(d[0], true), low(d[1], true),
                    low(d[2], true), high(d[0], true), high(d[1], true), high(d[2], true));
        }
    }

    /** Traffic lights join sideways and above, any block below; other pole kinds and blocks sideways never. */
    @Test
    void connectionRules() {
        world.func_175656_a(POS, pole.func_176223_P());
        Block stone = new Block(Material.field_151576_e);
        // Expected flags: index 0 (north, vertical traffic light) and index 9 (above, horizontal
        // traffic light) are true. The dark pole, thin pole, stone and square pole at indexes 1 to
        // 4 stay false.
        put(0, block("traffic_light_vertical_light_metal").func_176223_P());
        put(1, block("pole_round_thick_dark").func_176223_P());
        put(2, block("pole_round_thin_light").func_176223_P());
        put(3, stone.func_176223_P());
        put(4, block("pole_square_thick_light").func_176223_P());
        put(9, block("traffic_light_horizontal_dark_metal").func_176223_P());
        assertEquals("[true, false, false, false, false, false, false, false, false, true]",
                Arrays.toString(connections()));
        // Below is the one side where a plain stone block also connects.
        put(8, stone.func_176223_P());
        assertEquals(true, connections()[8]);
        // Four boxes: the core plus arms toward north, above and below.
        assertEquals(4, collision().size());
    }

    /** Bottom slabs and bottom stairs lower the pole by half a block with an extra collision box; top halves do not. */
    @Test
    void adaptsToSlabsAndStairs() {
        BlockSlab slab = TestGame.slab();
        Block stairs = new BlockStairs(Material.field_151576_e);
        // The bottom slab and bottom stairs should lower the pole. The top stairs and the slab's
        // default state should not.
        IBlockState[] below = {slab.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM),
                stairs.func_176223_P().func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.BOTTOM),
                stairs.func_176223_P().func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.TOP),
                slab.func_176223_P()};
        for (int i = 0; i < below.length; i++) {
            // The pole is set again each pass, and put then replaces only the block below.
            world.func_175656_a(POS, pole.func_176223_P());
            put(8, below[i]);
            boolean lowered = i < 2;
            IExtendedBlockState state = pole.getExtendedState(world.func_180495_p(POS), world, POS);
            // The adaptation is read from the extended state: SLAB for a lowered pole, BLOCK
            // otherwise.
            assertEquals(lowered ? AdaptationType.SLAB : AdaptationType.BLOCK, state.getValue(BlockAdaptable.ADAPTATION_TYPE));
            List<AxisAlignedBB> boxes = collision();
            assertEquals(lowered ? 3 : 2, boxes.size());
            if (lowered)
                assertBox(boxes.get(2), 0.25, 63.5, 0.25, 0.75, 64, 0.75);
            // The selection box always starts at the block floor because the pole joins downward,
            // and it reaches -0.5 when lowered.
            assertBox(pole.func_185496_a(world.func_180495_p(POS), world, POS), 0.25, lowered ? -0.5 : 0, 0.25, 0.75, 0.75, 0.75);
        }
    }
}
