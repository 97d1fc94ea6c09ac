/*
 * Checks traffic cones in five areas: how the player's yaw and sneaking choose the cone's position
 * in its block, how a held left Ctrl swaps in the diagonal cone block, how the bounding box moves
 * and drops with the position and the block underneath, and how each position survives the meta
 * round trip. Each test builds its own World and works only through the TestGame helpers, so no
 * world state carries over between tests. The one shared requirement is the client load in the
 * BeforeAll method.
 */
package traffico.feature.cone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static traffico.TestGame.assertBox;
import static traffico.TestGame.block;
import static traffico.TestGame.place;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import traffico.TestGame;
import traffico.feature.road.types.BlockRoad;
import traffico.feature.sidewalk.BlockSidewalkBase;

class ConeTest {
    /**
     * Box assertions here use block-local coordinates, so the y of 64 only matters for reading the
     * block below.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // Runs once before any test, ahead of every block lookup and placement in this class.
        TestGame.client();
    }

    /** A cone placed without sneaking stands in the centre of its block with its full box. */
    @Test
    void placedAtTheCentre() {
        World world = new World(false);
        // The two trailing arguments are the yaw and the sneaking flag, here yaw 0 without
        // sneaking.
        IBlockState state = place(world, POS, block("cone_normal_red"), 0, false);
        assertSame(block("cone_normal_red"), state.func_177230_c());
        assertEquals(ConePosition.CENTER, state.func_177229_b(ConePosition.PROPERTY));
        // Centred box: 0.1875 is 3/16 on each side, so the cone is 0.625 wide, and its height runs
        // from 0.125 to 0.875.
        assertBox(state.func_177230_c().func_185496_a(state, world, POS), 0.1875, 0.125, 0.1875, 0.8125, 0.875, 0.8125);
    }

    /** Sneaking puts the cone at the edge the player looks at, one of 8 from the yaw. */
    @Test
    void sneakingPicksEdgeFromYaw() {
        World world = new World(false);
        // Entry i is the edge expected for yaw i * 45 - 20, for example -20 gives SOUTH, 25 gives
        // SOUTH_WEST and 295 gives SOUTH_EAST. Each yaw is 20 degrees short of a multiple of 45,
        // so it falls inside the 45-degree sector around that multiple, not on a boundary between
        // sectors.
        ConePosition[] expected = {ConePosition.SOUTH, ConePosition.SOUTH_WEST, ConePosition.WEST, ConePosition.NORTH_WEST,
                ConePosition.NORTH, ConePosition.NORTH_EAST, ConePosition.EAST, ConePosition.SOUTH_EAST};
        for (int i = 0; i < 8; i++) {
            IBlockState state = place(world, POS, block("cone_big_blue"), i * 45 - 20, true);
            assertEquals(expected[i], state.func_177229_b(ConePosition.PROPERTY), "yaw " + (i * 45 - 20));
        }
    }

    /** Holding left Ctrl places the diagonal cone of the same variant and colour, at the centre or an edge. */
    @Test
    void leftControlPlacesDiagonalCone() {
        World world = new World(false);
        // Ctrl is pressed through Keyboard's static methods, so the key state belongs to the class
        // and not to this test. The finally block releases it so that later tests do not place
        // diagonal cones.
        Keyboard.press(Keyboard.KEY_LCONTROL);
        try {
            // Yaw 180 with sneaking selects the NORTH edge, which shows the diagonal cone keeps
            // the normal cone's edge rule.
            IBlockState state = place(world, POS, block("cone_tall_white"), 180, true);
            assertSame(block("diagonal_cone_tall_white"), state.func_177230_c());
            assertEquals(ConePosition.NORTH, state.func_177229_b(ConePosition.PROPERTY));
            // Without sneaking, Ctrl still swaps in the diagonal block, which stands at the
            // centre.
            assertSame(block("diagonal_cone_tall_white"), place(world, POS, block("cone_tall_white"), 0, false).func_177230_c());
        } finally {
            Keyboard.release(Keyboard.KEY_LCONTROL);
        }
    }

    /** The box moves toward the cone's edge and drops by the adaptation to the block below. */
    @Test
    void boxShiftedAndLoweredByBlockBelow() {
        World world = new World(false);
        Block cone = block("cone_normal_red");
        // One state is built by setting the property and the other from a meta, so both ways of
        // reaching a position are covered.
        IBlockState northWest = cone.func_176223_P().func_177226_a(ConePosition.PROPERTY, ConePosition.NORTH_WEST);
        IBlockState southEast = cone.func_176203_a(ConePosition.SOUTH_EAST.ID);
        BlockSlab slab = TestGame.slab();
        Block sidewalk = block("sidewalk_halfslab_concrete");
        // Each row pairs a state for the block below with the expected drop, which is one minus
        // the height of that block's top surface. For example, the sidewalk halfslab tops out at
        // 0.25, so the drop is 0.75. Top slabs and upside-down blocks fill the top of their space,
        // so the drop is 0.
        Object[][] cases = {
                {slab.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM), 0.5},
                {slab.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP), 0.0},
                {block("asphalt_cuboid").func_176223_P(), 0.25},
                {block("concrete_slab").func_176223_P(), 0.5},
                {block("asphalt_slab").func_176223_P().func_177226_a(BlockRoad.UPSIDE_DOWN, true), 0.0},
                {sidewalk.func_176223_P(), 0.75},
                {sidewalk.func_176223_P().func_177226_a(BlockSidewalkBase.UPSIDE_DOWN, true), 0.0}};
        for (Object[] below : cases) {
            world.func_175656_a(POS.func_177977_b(), (IBlockState) below[0]);
            double drop = (Double) below[1];
            world.func_175656_a(POS, northWest);
            // The north-west box is the centred box moved 0.1875 toward negative x and z, giving 0
            // to 0.625. With a bottom slab below, the drop of 0.5 places it from -0.375 to 0.375
            // in y.
            assertBox(cone.func_185496_a(northWest, world, POS), 0, 0.125 - drop, 0, 0.625, 0.875 - drop, 0.625);
            world.func_175656_a(POS, southEast);
            // The south-east box moves the same 0.1875 the other way, giving 0.375 to 1.
            assertBox(cone.func_185496_a(southEast, world, POS), 0.375, 0.125 - drop, 0.375, 1, 0.875 - drop, 1);
        }
    }

    /** Every position survives the meta round trip. */
    @Test
    void metaRoundTrip() {
        // Uses a diagonal cone so every ConePosition value is checked on that block kind too.
        Block cone = block("diagonal_cone_small_orange");
        for (ConePosition position : ConePosition.values()) {
            IBlockState state = cone.func_176223_P().func_177226_a(ConePosition.PROPERTY, position);
            // assertSame requires the exact state instance back from meta decoding, not just an
            // equal state.
            assertSame(state, cone.func_176203_a(cone.func_176201_c(state)), position.name);
        }
    }
}
