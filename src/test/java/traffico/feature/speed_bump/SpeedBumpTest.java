/*
 * Checks the speed bump blocks in three areas: registration and placement, the bounding box, and
 * the baked model. Each variant must have its block and an ItemSpeedBump registered, take an axis
 * from the yaw, and keep that axis through meta. The box and the baked model quad both follow that
 * axis and drop half a block when an asphalt slab lies below, so both depend on the state placed
 * in the shared world at pos.
 */
package traffico.feature.speed_bump;

import static org.junit.jupiter.api.Assertions.*;
import static traffico.TestGame.*;
import static traffico.utils.properties.PropertyAxis.*;

import java.util.List;

import javax.vecmath.Point3f;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpeedBumpTest {
    private final World world = new World(false);
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        client();
    }

    /** Each variant is registered with its item, placed across the road from the yaw, and keeps its axis in meta. */
    @Test
    void placesAcrossTheRoad() {
        for (String variant : new String[] {"small", "normal", "large"}) {
            Block block = block("speed_bump_" + variant);
            // Looking up the block's registry name must return this same block and an
            // ItemSpeedBump item.
            assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            assertTrue(ForgeRegistries.ITEMS.getValue(block.getRegistryName()) instanceof ItemSpeedBump);
            for (float yaw : new float[] {0, 90, 180, 270, -90}) {
                IBlockState state = place(world, pos, block, yaw, false);
                // Yaws 0 and 180 give the Z axis, and 90, 270 and -90 give X. In Java, -90 % 180
                // is -90, not 0, so it takes the X branch.
                assertEquals(yaw % 180 == 0 ? Z_AXIS : X_AXIS, state.func_177229_b(PROPERTY), "yaw " + yaw);
                assertSame(state, block.func_176203_a(block.func_176201_c(state)));
            }
        }
    }

    /** The box spans the road across its axis and is lowered half a block on a slab-height road. */
    @Test
    void boxAdaptsToRoad() {
        Block block = block("speed_bump_normal");
        // At yaw 180 (Z axis) the bump spans the full x width, 0.25 to 0.75 in z, and is 0.1875
        // tall.
        assertBox(block.func_185496_a(place(world, pos, block, 180, false), world, pos), 0, 0, 0.25, 1, 0.1875, 0.75);
        world.func_175656_a(pos.func_177977_b(), block("asphalt_slab").func_176223_P());
        // On the X axis the extents swap, and the asphalt slab below lowers both y bounds by 0.5,
        // to -0.5 and -0.3125.
        assertBox(block.func_185496_a(place(world, pos, block, -90, false), world, pos), 0.25, -0.5, 0, 0.75, -0.3125, 1);
    }

    /** The loader's model gives one quad of the variant's model, turned about the block centre for the X axis and lowered on a slab. */
    @Test
    void bakesTurnedModel() throws Exception {
        Block block = block("speed_bump_normal");
        // The model is loaded under the adaptable_model path and baked with the identity
        // transform, so any turn or lowering has to come from the block state at render time.
        IBakedModel model = ModelLoaderRegistry.getModel(new ResourceLocation("traffico", "adaptable_model/speed_bump_normal"))
                .bake(TRSRTransformation.identity(), DefaultVertexFormats.field_176599_b, ModelLoader.defaultTextureGetter());
        place(world, pos, block, 0, false);
        // Yaw 0 gives the Z axis and there is no slab yet, so the sample point must come back
        // unchanged.
        assertQuad(model, block, 1, 0, 0.5f);
        world.func_175656_a(pos.func_177977_b(), block("asphalt_slab").func_176223_P());
        place(world, pos, block, 270, false);
        // The X axis turns the sample 90 degrees about the centre (0.5, 0.5) in the x/z plane, so
        // (1, 0.5) becomes (0.5, 0), and the slab lowers it by 0.5.
        assertQuad(model, block, 0.5f, -0.5f, 0);
    }

    private void assertQuad(IBakedModel model, Block block, float x, float y, float z) {
        // Quads are requested for the extended state at pos with a null side and 0 as the last
        // argument; that state carries the axis and adaptation.
        List<BakedQuad> quads = model.func_188616_a(block.getExtendedState(world.func_180495_p(pos), world, pos), null, 0);
        assertEquals(1, quads.size());
        assertEquals(new ResourceLocation("traffico", "block/speed_bump/normal"), quads.get(0).model);
        // A single sample vertex, passed through the quad's matrix, shows both the turn and the
        // lowering; it is compared with a tolerance of 1e-5.
        Point3f point = new Point3f(1, 0, 0.5f);
        quads.get(0).matrix.transform(point);
        assertTrue(point.epsilonEquals(new Point3f(x, y, z), 1e-5f), point.toString());
    }
}
