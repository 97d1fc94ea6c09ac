/*
 * Checks concrete walls in a stand-alone world: which neighbours they join, how their box widens
 * toward joined sides, and how far it sinks into a lower block beneath. Fields give each test a
 * fresh World and the wall block; actual() asks the block for its state computed from the
 * neighbours, and collision() collects the collision boxes it adds for a region around POS.
 */
package traffico.feature.wall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static traffico.TestGame.assertBox;
import static traffico.TestGame.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;

class WallTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit makes a new test instance per test method, so each test starts with its own empty
     * world.
     */
    private final World world = new World(false);
    private final Block wall = block("wall_concrete");

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    private IBlockState actual() {
        // Asks the block to derive its connection properties from the current neighbours.
        return wall.func_176221_a(world.func_180495_p(POS), world, POS);
    }

    private List<AxisAlignedBB> collision() {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // The query box spans -2 to 3 around POS, so any box the wall adds, even a lowered one,
        // meets it and is kept.
        wall.func_185477_a(world.func_180495_p(POS), world, POS, new AxisAlignedBB(-2, 62, -2, 3, 67, 3), boxes, null, false);
        return boxes;
    }

    /** A placed wall joins the same wall north and east only, grows its box toward them and is lowered onto a bottom slab. */
    @Test
    void joinsAndAdapts() {
        TestGame.place(world, POS, wall, 0, false);
        world.func_175656_a(POS.func_177978_c(), wall.func_176223_P());
        world.func_175656_a(POS.func_177974_f(), wall.func_176223_P());
        // South gets a different wall type and west a pole; the expected state shows neither
        // joins.
        world.func_175656_a(POS.func_177968_d(), block("wall_reinforced_concrete").func_176223_P());
        world.func_175656_a(POS.func_177976_e(), block("pole_round_thick_light").func_176223_P());
        IBlockState state = actual();
        assertEquals("[true, true, false, false]", "[" + state.func_177229_b(BlockWall.NORTH) + ", "
                + state.func_177229_b(BlockWall.EAST) + ", " + state.func_177229_b(BlockWall.SOUTH) + ", "
                + state.func_177229_b(BlockWall.WEST) + "]");
        // North is -z, so joining north and east gives z from 0 and x up to 1; the top stands
        // 0.0625 above the block.
        assertBox(wall.func_185496_a(world.func_180495_p(POS), world, POS), 0.125, 0, 0, 1, 1.0625, 0.875);
        BlockSlab slab = TestGame.slab();
        world.func_175656_a(POS.func_177977_b(), slab.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));
        // A bottom slab below sinks the whole box by 0.5: y runs from -0.5 to 0.5625.
        assertBox(wall.func_185496_a(world.func_180495_p(POS), world, POS), 0.125, -0.5, 0, 1, 0.5625, 0.875);
        List<AxisAlignedBB> boxes = collision();
        assertEquals(1, boxes.size());
        // The single collision box is the selection box moved to y 64: 63.5 to 64.5625.
        assertBox(boxes.get(0), 0.125, 63.5, 0, 1, 64.5625, 0.875);
    }

    /** A wall on each side alone stretches the box to that edge; a lone wall keeps the centre box. */
    @Test
    void growsTowardEachSide() {
        world.func_175656_a(POS, wall.func_176223_P());
        assertBox(wall.func_185496_a(world.func_180495_p(POS), world, POS), 0.125, 0, 0.125, 0.875, 1.0625, 0.875);
        BlockPos[] sides = {POS.func_177978_c(), POS.func_177974_f(), POS.func_177968_d(), POS.func_177976_e()};
        // Each row is min x, min z, max x, max z for a wall joined on that one side, e.g. north
        // only stretches min z to 0.
        double[][] expected = {{0.125, 0, 0.875, 0.875}, {0.125, 0.125, 1, 0.875}, {0.125, 0.125, 0.875, 1}, {0, 0.125, 0.875, 0.875}};
        for (int i = 0; i < 4; i++) {
            world.func_175656_a(sides[i], wall.func_176223_P());
            double[] e = expected[i];
            assertBox(wall.func_185496_a(world.func_180495_p(POS), world, POS), e[0], 0, e[1], e[2], 1.0625, e[3]);
            // Air replaces the neighbour so the next side is tested alone.
            world.func_175656_a(sides[i], Blocks.field_150350_a.func_176223_P());
        }
    }

    /** The drop follows the height below: road cuboid a quarter, sidewalk half slab three quarters, upside-down sidewalk and top slab none. */
    @Test
    void adaptsToHeightBelow() {
        String[] below = {"asphalt_cuboid", "sidewalk_halfslab_concrete", "sidewalk_slab_concrete", "concrete_block"};
        double[] drop = {0.25, 0.75, 0, 0};
        for (int i = 0; i < below.length; i++) {
            world.func_175656_a(POS, wall.func_176223_P());
            // Only the sidewalk slab is placed with the last flag true, the upside-down case whose
            // drop is 0.
            TestGame.place(world, POS.func_177977_b(), block(below[i]), 0, i == 2);
            assertBox(wall.func_185496_a(world.func_180495_p(POS), world, POS), 0.125, -drop[i], 0.125, 0.875, 1.0625 - drop[i], 0.875);
        }
        world.func_175656_a(POS.func_177977_b(), TestGame.slab().func_176223_P());
        // With the plain default slab state beneath, the box bottom must stay at 0 within 1e-6.
        assertEquals(0, wall.func_185496_a(world.func_180495_p(POS), world, POS).field_72338_b, 1e-6);
    }
}
