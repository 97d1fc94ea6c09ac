/*
 * Checks traffic lights in a stand-alone game world. Placed lights must run a fixed green, yellow,
 * red, yellow cycle that is opposite for main-road and crossing-road facings, pick their side of
 * the cycle from their facing, and size their bounding box by variant and facing. Each test builds
 * a fresh World, takes blocks by registry path through TestGame, and reads colour and facing back
 * from block states after world ticks. TestGame.client() must load the game once before any block
 * is looked up.
 */
package traffico.feature.traffic_light;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static traffico.TestGame.assertBox;
import static traffico.TestGame.block;
import static traffico.TestGame.place;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.utils.properties.PropertyFacing;

class TrafficLightTest {
    private static final BlockPos MAIN = new BlockPos(0, 64, 0);
    /**
     * Five blocks east of MAIN, so the two lights sit in separate positions of the same world.
     */
    private static final BlockPos CROSSING = new BlockPos(5, 64, 0);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /**
     * Run-length encodes the colour letters, e.g. "gggyy" gives "g3 y2"; an empty builder gives
     * "".
     */
    private static String runs(StringBuilder colours) {
        StringBuilder runs = new StringBuilder();
        // j is declared in the header so that i = j jumps straight to the start of the next run.
        for (int i = 0, j; i < colours.length(); i = j) {
            // Empty body: j only advances past the characters equal to the one at i.
            for (j = i; j < colours.length() && colours.charAt(j) == colours.charAt(i); j++);
            runs.append(colours.charAt(i)).append(j - i).append(' ');
        }
        return runs.toString().trim();
    }

    /** Lights facing the main and the crossing road cycle oppositely over 720 ticks, keeping their tile entities. */
    @Test
    void cyclesOver720Ticks() {
        World world = new World(false);
        Block light = block("traffic_light_vertical_dark_metal");
        // Rotation 0 must yield NORTH and 90 must yield EAST, which put the two lights on opposite
        // roads.
        assertEquals(PropertyFacing.NORTH, place(world, MAIN, light, 0, false).func_177229_b(PropertyFacing.PROPERTY));
        assertEquals(PropertyFacing.EAST, place(world, CROSSING, light, 90, false).func_177229_b(PropertyFacing.PROPERTY));
        TileEntity main = world.getTileEntity(MAIN);
        TileEntity crossing = world.getTileEntity(CROSSING);
        assertTrue(main instanceof BlockEntityTrafficLight);
        StringBuilder mainColours = new StringBuilder();
        StringBuilder crossingColours = new StringBuilder();
        for (int tick = 1; tick <= 720; tick++) {
            world.tick();
            // One letter per tick, the first of the colour's name, so 720 ticks give a
            // 720-character string.
            mainColours.append(world.func_180495_p(MAIN).func_177229_b(LightColor.PROPERTY).name.charAt(0));
            crossingColours.append(world.func_180495_p(CROSSING).func_177229_b(LightColor.PROPERTY).name.charAt(0));
        }
        // The runs add to 720: after green, yellow, red and yellow (719 ticks) the last sample is
        // green again; the crossing line is the same pattern with red and green swapped.
        assertEquals("g319 y40 r320 y40 g1", runs(mainColours));
        assertEquals("r319 y40 g320 y40 r1", runs(crossingColours));
        // Colour changes rewrite the block state, but the same tile entity objects must survive
        // them.
        assertSame(main, world.getTileEntity(MAIN));
        assertSame(crossing, world.getTileEntity(CROSSING));
        assertEquals(PropertyFacing.EAST, world.func_180495_p(CROSSING).func_177229_b(PropertyFacing.PROPERTY));
    }

    /** South and the north-east/south-west diagonals follow the main road; west and north-west the crossing. */
    @Test
    void mainAndCrossingFacings() {
        World world = new World(false);
        Block light = block("traffic_light_horizontal_yellow_metal");
        PropertyFacing[] main = {PropertyFacing.SOUTH, PropertyFacing.NORTH_EAST, PropertyFacing.SOUTH_WEST};
        PropertyFacing[] crossing = {PropertyFacing.WEST, PropertyFacing.NORTH_WEST, PropertyFacing.SOUTH_EAST};
        for (int i = 0; i < 3; i++) {
            // Each pass overwrites both positions with the next facing before ticking once.
            world.func_175656_a(MAIN, light.func_176223_P().func_177226_a(PropertyFacing.PROPERTY, main[i]));
            world.func_175656_a(CROSSING, light.func_176223_P().func_177226_a(PropertyFacing.PROPERTY, crossing[i]));
            // One tick after placing, a main-road facing must be green and a crossing facing red.
            world.tick();
            assertEquals(LightColor.GREEN, world.func_180495_p(MAIN).func_177229_b(LightColor.PROPERTY), main[i].name);
            assertEquals(LightColor.RED, world.func_180495_p(CROSSING).func_177229_b(LightColor.PROPERTY), crossing[i].name);
        }
    }

    /** The box follows the variant: horizontal ones turn with east/west, diagonals grow by sqrt 2. */
    @Test
    void boxByVariantAndFacing() {
        World world = new World(false);
        Block vertical = block("traffic_light_vertical_light_metal");
        Block horizontal = block("traffic_light_horizontal_stained_sheet_metal");
        // Diagonal boxes are the straight width times sqrt 2, centred: 0.625 * 1.414 ≈ 0.884 gives
        // a min of about 0.058; 0.8125 * 1.414 ≈ 1.149 gives about -0.075, reaching past the
        // block.
        double v = 0.625 * Math.sqrt(2);
        double h = 0.8125 * Math.sqrt(2);
        PropertyFacing[] facings = {PropertyFacing.NORTH, PropertyFacing.EAST, PropertyFacing.SOUTH, PropertyFacing.WEST};
        for (PropertyFacing facing : facings) {
            // The vertical box is the same 0.625-wide square for all four straight facings.
            assertBox(vertical.func_185496_a(vertical.func_176203_a(facing.ID), world, MAIN), 0.1875, 0, 0.1875, 0.8125, 1, 0.8125);
            // With x = 0 the horizontal box spans the full x length and 0.625 on z; with x =
            // 0.1875 it is turned, 0.625 on x and full length on z.
            double x = facing.ID % 4 == 0 ? 0 : 0.1875;
            assertBox(horizontal.func_185496_a(horizontal.func_176203_a(facing.ID), world, MAIN),
                    x, 0.1875, 0.1875 - x, 1 - x, 0.8125, 0.8125 + x);
        }
        assertBox(vertical.func_185496_a(vertical.func_176203_a(PropertyFacing.NORTH_EAST.ID), world, MAIN),
                (1 - v) / 2, 0, (1 - v) / 2, (1 + v) / 2, 1, (1 + v) / 2);
        assertBox(horizontal.func_185496_a(horizontal.func_176203_a(PropertyFacing.SOUTH_WEST.ID), world, MAIN),
                (1 - h) / 2, 0.1875, (1 - h) / 2, (1 + h) / 2, 0.8125, (1 + h) / 2);
    }
}
