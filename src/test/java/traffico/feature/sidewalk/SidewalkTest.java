/*
 * Checks sidewalk blocks in four areas: how many are registered and whether their metas round
 * trip, what sneaking does on placement, their boxes, hardness and face shapes by height, and
 * which plants grass sidewalks sustain. All tests share one world field, and each placement
 * overwrites POS. The HEIGHTS and VOLUMES tables are paired by index, and the test loops go
 * through them together.
 */
package traffico.feature.sidewalk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static traffico.TestGame.assertBox;
import static traffico.TestGame.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.init.Registry;

class SidewalkTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final String[] HEIGHTS = {"block", "cuboid", "slab", "halfslab"};
    /**
     * The fraction of the block space that each height fills. The tests also expect it as hardness
     * and explosion resistance.
     */
    private static final double[] VOLUMES = {1, 0.75, 0.5, 0.25};
    private final World world = new World(false);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /** 128 sidewalks are registered; the full block is placed layered unless sneaking, the others upside down when sneaking, and metas round trip. */
    @Test
    void registersAndPlaces() {
        int count = 0;
        for (Block block : Registry.BLOCKS.values()) {
            if (block instanceof BlockSidewalkBase) {
                count++;
                // Each sidewalk uses only metas 0 and 1, and both must encode back to themselves.
                for (int meta = 0; meta < 2; meta++)
                    assertEquals(meta, block.func_176201_c(block.func_176203_a(meta)));
            }
        }
        assertEquals(128, count);
        Block full = block("sidewalk_block_grass");
        // On the full block, sneaking clears LAYERED and does not flip it, as it does for the
        // lower heights.
        assertEquals(true, TestGame.place(world, POS, full, 0, false).func_177229_b(BlockSidewalkBase.LAYERED));
        assertEquals(false, TestGame.place(world, POS, full, 0, true).func_177229_b(BlockSidewalkBase.LAYERED));
        Block slab = block("sidewalk_slab_concrete");
        assertEquals(false, TestGame.place(world, POS, slab, 0, false).func_177229_b(BlockSidewalkBase.UPSIDE_DOWN));
        assertEquals(true, TestGame.place(world, POS, slab, 0, true).func_177229_b(BlockSidewalkBase.UPSIDE_DOWN));
    }

    /** Boxes follow the height (at the top when upside down), hardness and explosion resistance its volume, faces are solid only where the sidewalk touches. */
    @Test
    void boxesHardnessAndFaces() {
        for (int i = 0; i < 4; i++) {
            Block sidewalk = block("sidewalk_" + HEIGHTS[i] + "_stone_tiles");
            for (boolean sneaking : new boolean[] {false, true}) {
                IBlockState state = TestGame.place(world, POS, sidewalk, 0, sneaking);
                // Only lower sidewalks flip when sneaking; a sneaked full block keeps its full
                // box.
                boolean flipped = sneaking && i > 0;
                // A sneaked slab runs from 0.5 to 1. An unflipped cuboid runs from 0 to 0.75.
                double min = flipped ? 1 - VOLUMES[i] : 0, max = flipped ? 1 : VOLUMES[i];
                assertBox(sidewalk.func_185496_a(state, world, POS), 0, min, 0, 1, max, 1);
                List<AxisAlignedBB> boxes = new ArrayList<>();
                sidewalk.func_185477_a(state, world, POS, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), boxes, null, false);
                assertBox(boxes.get(0), 0, 64 + min, 0, 1, 64 + max, 1);
                // Hardness equals the volume, for example 0.75 for the cuboid, within a tolerance
                // of 1e-6.
                assertEquals(VOLUMES[i], sidewalk.func_176195_g(state, world, POS), 1e-6);
                // Resistance is read with no entity and no explosion given, and must also equal
                // the volume.
                assertEquals(VOLUMES[i], sidewalk.getExplosionResistance(world, POS, null, null), 1e-6);
                for (EnumFacing face : EnumFacing.values()) {
                    // A face is solid only where the box touches the block boundary: every face
                    // for the full block, the bottom face normally, and the top face when flipped.
                    boolean solid = i == 0 || face == (flipped ? EnumFacing.UP : EnumFacing.DOWN);
                    assertEquals(solid ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED,
                            sidewalk.func_193383_a(world, state, POS, face), sidewalk.getRegistryName() + " " + face);
                }
            }
        }
    }

    /** Only grass sidewalks with a solid top (full block or upside down) hold bushes and leaves; other plants never. */
    @Test
    void grassHoldsBushesAndLeaves() {
        // A plain bush acts as the plant that may be held. notBush is a plantable that reports a
        // plain block's state, so it should never be held.
        BlockBush bush = new BlockBush(Material.field_151576_e);
        Block other = new Block(Material.field_151576_e);
        IPlantable notBush = (access, pos) -> other.func_176223_P();
        // The bush state is set once and left in place for all seven cases.
        world.func_175656_a(POS.func_177984_a(), bush.func_176223_P());
        // The first four cases have a solid grass top: the full block with and without sneaking,
        // and the flipped cuboid and halfslab. The last three do not hold plants: an unflipped
        // grass slab, fake grass, and a flipped concrete slab.
        String[] names = {"sidewalk_block_grass", "sidewalk_block_grass", "sidewalk_cuboid_grass", "sidewalk_halfslab_grass",
                "sidewalk_slab_grass", "sidewalk_block_fake_grass", "sidewalk_slab_concrete"};
        boolean[] sneaking = {false, true, true, true, false, false, true};
        for (int i = 0; i < names.length; i++) {
            Block sidewalk = block(names[i]);
            IBlockState state = TestGame.place(world, POS, sidewalk, 0, sneaking[i]);
            boolean holds = i < 4;
            assertEquals(holds, sidewalk.canSustainPlant(state, world, POS, EnumFacing.UP, bush), names[i]);
            assertEquals(holds, sidewalk.canSustainLeaves(state, world, POS), names[i]);
            // Even a sidewalk that holds bushes refuses a plantable whose plant is not a bush.
            assertEquals(false, sidewalk.canSustainPlant(state, world, POS, EnumFacing.UP, notBush), names[i]);
        }
    }
}
