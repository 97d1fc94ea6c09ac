/*
 * Tests the loader for traffico adaptable_model resources. It bakes models through
 * ModelLoaderRegistry with the identity transform and reads their quads for block states placed in
 * a test world. Each quad records its part model's path, its textures and its matrix, and the
 * helpers compare these with the expected values. The game loads once per class. The world and
 * position are instance fields, so blocks set in one test never reach another.
 */
package traffico.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import traffico.TestGame;
import traffico.feature.cone.ConePosition;
import traffico.utils.properties.PropertyFacing;

class AdaptableModelLoaderTest {
    private final World world = new World(true);
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /**
     * The slab is set explicitly to its bottom half because TestGame.slab's default state is the
     * top half. Blocks above it then show the drop, -0.5 in y for cones and walls.
     */
    private void slabBelow() {
        BlockSlab slab = TestGame.slab();
        world.func_175656_a(pos.func_177977_b(), slab.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));
    }

    /**
     * Because the bake uses the identity transform, any translation or rotation found in a quad
     * comes from the model's own per-state handling.
     */
    private static IBakedModel bake(String model) throws Exception {
        return ModelLoaderRegistry.getModel(new ResourceLocation("traffico", "adaptable_model/" + model))
                .bake(TRSRTransformation.identity(), DefaultVertexFormats.field_176599_b, ModelLoader.defaultTextureGetter());
    }

    private List<BakedQuad> quads(IBakedModel model) {
        Block block = world.func_180495_p(pos).func_177230_c();
        // Asks the block for its extended state with world and position, so neighbour-dependent
        // properties such as adaptation and connections are filled in before the model sees them.
        return model.func_188616_a(block.getExtendedState(world.func_180495_p(pos), world, pos), null, 0);
    }

    private List<BakedQuad> quads(String model) throws Exception {
        return quads(bake(model));
    }

    private static void assertParts(List<BakedQuad> quads, String... paths) {
        // Order and repeats count, so a pole with two straight sides must list that path twice.
        assertEquals(Arrays.asList(paths), quads.stream().map(quad -> quad.model.func_110623_a()).collect(Collectors.toList()));
    }

    private static void assertMatrix(BakedQuad quad, float x, float y, float z, float yaw, float pitch) {
        // Pitch turns about x and yaw about y, in degrees. The result is shifted from a
        // block-centre origin to a corner origin before comparing with a tolerance of 1e-5.
        Matrix4f expected = TRSRTransformation.blockCenterToCorner(new TRSRTransformation(new Vector3f(x, y, z),
                TRSRTransformation.quatFromXYZDegrees(new Vector3f(pitch, yaw, 0)), null, null)).getMatrix();
        assertTrue(expected.epsilonEquals(quad.matrix, 1e-5F), quad.matrix.toString());
    }

    private static String texture(BakedQuad quad, String name) {
        return quad.textures.get(name).getName();
    }

    /** The loader claims only traffico paths holding adaptable_model. */
    @Test
    void acceptsOnlyTrafficoAdaptableModels() {
        assertTrue(ModelLoaderRegistry.getLoaders().contains(AdaptableModelLoader.INSTANCE));
        assertTrue(AdaptableModelLoader.INSTANCE.accepts(new ResourceLocation("traffico", "adaptable_model/cone_normal_red")));
        // Each rejected location differs from the accepted one in exactly one way: first the
        // domain, then a path without adaptable_model.
        assertFalse(AdaptableModelLoader.INSTANCE.accepts(new ResourceLocation("minecraft", "adaptable_model/cone_normal_red")));
        assertFalse(AdaptableModelLoader.INSTANCE.accepts(new ResourceLocation("traffico", "block/cone/normal")));
    }

    /** A placed cone renders its straight or diagonal model in its colours, moved to its position and adaptation; bakes are cached until a reload. */
    @Test
    void coneRendersPlacedCone() throws Exception {
        slabBelow();
        // Sneaking at yaw 0 gives the 3/16 shift in z checked below. The later placement without
        // sneaking, on the same slab, has none.
        TestGame.place(world, pos, TestGame.block("cone_normal_red"), 0, true);
        // Two separate bakes, so the reload below can be shown to drop cached quads for every
        // baked model, not just the one being asked.
        IBakedModel cone = bake("cone_normal_red"), twin = bake("cone_normal_red");
        List<BakedQuad> quads = quads(cone), twinQuads = quads(twin);
        assertParts(quads, "block/cone/normal");
        assertEquals("traffico:block/cone/red", texture(quads.get(0), "primary"));
        assertEquals("traffico:block/cone/white", texture(quads.get(0), "secondary"));
        assertMatrix(quads.get(0), 0, -0.5F, 3 / 16F, 0, 0);
        // Asking again returns the very same quad, so the first call's bake was cached.
        assertSame(quads.get(0), quads(cone).get(0));
        ModelLoaderRegistry.reload(null);
        assertNotSame(quads.get(0), quads(cone).get(0));
        assertNotSame(twinQuads.get(0), quads(twin).get(0));

        // Holding left control during placement gives the diagonal form, whose quads come from the
        // small_diagonal part.
        Keyboard.press(Keyboard.KEY_LCONTROL);
        TestGame.place(world, pos, TestGame.block("cone_small_black"), 0, false);
        Keyboard.release(Keyboard.KEY_LCONTROL);
        quads = quads("diagonal_cone_small_black");
        assertParts(quads, "block/cone/small_diagonal");
        assertEquals("traffico:block/cone/reflective", texture(quads.get(0), "secondary"));
        assertMatrix(quads.get(0), 0, -0.5F, 0, 0, 0);
    }

    /** Render threads asking at once for a cone's quads in every position and adaptation each get them. */
    @Test
    void coneQuadsOnManyRenderThreads() throws Exception {
        Block cone = TestGame.block("cone_normal_red");
        List<IBlockState> states = new ArrayList<>();
        // Each block set below gives the cone a different adaptation. Each extended state is
        // captured while its block is in place, so the list mixes all four adaptations with every
        // cone position.
        for (String below : new String[] {"asphalt_block", "asphalt_cuboid", "asphalt_slab", "asphalt_halfslab"}) {
            world.func_175656_a(pos.func_177977_b(), TestGame.block(below).func_176223_P());
            for (ConePosition position : ConePosition.values())
                states.add(cone.getExtendedState(cone.func_176223_P().func_177226_a(ConePosition.PROPERTY, position), world, pos));
        }
        ExecutorService threads = Executors.newFixedThreadPool(8);
        try {
            for (int round = 0; round < 1000; round++) {
                // A fresh bake each round starts with nothing cached, so the eight threads race on
                // the first bake of each key.
                IBakedModel model = bake("cone_normal_red");
                CountDownLatch start = new CountDownLatch(1);
                List<Future<?>> renders = new ArrayList<>();
                for (int thread = 0; thread < 8; thread++) {
                    // Offsets of five states make the threads start at different states and
                    // collide on different keys.
                    int offset = thread * 5;
                    renders.add(threads.submit(() -> {
                        start.await();
                        for (int i = 0; i < states.size(); i++)
                            assertEquals(1, model.func_188616_a(states.get((i + offset) % states.size()), null, 0).size());
                        return null;
                    }));
                }
                start.countDown();
                // get rethrows a worker's failed assertion, wrapped in an ExecutionException, so
                // failures on pool threads fail the test.
                for (Future<?> render : renders)
                    render.get();
            }
        } finally {
            threads.shutdownNow();
        }
    }

    /** An unknown cone variant falls back to the normal cone. */
    @Test
    void unknownConeVariantFallsBack() throws Exception {
        TestGame.place(world, pos, TestGame.block("cone_normal_red"), 0, false);
        // The placed block is cone_normal_red; only the unknown variant in the model name triggers
        // the fallback, which keeps the red colour.
        List<BakedQuad> quads = quads("cone_weird_red");
        assertParts(quads, "block/cone/normal");
        assertEquals("traffico:block/cone/red", texture(quads.get(0), "primary"));
    }

    /** A hydrant renders its straight or diagonal model turned by its facing. */
    @Test
    void hydrantTurnsByFacing() throws Exception {
        Block hydrant = TestGame.block("hydrant_large_blue");
        // There is no slab below here, so the matrix holds only the turn: 90 degrees of yaw for
        // EAST.
        world.func_175656_a(pos, hydrant.func_176223_P().func_177226_a(PropertyFacing.PROPERTY, PropertyFacing.EAST));
        List<BakedQuad> quads = quads("hydrant_large_blue");
        assertParts(quads, "block/hydrant/large");
        assertEquals("traffico:block/hydrant/blue", texture(quads.get(0), "color"));
        assertMatrix(quads.get(0), 0, 0, 0, 90, 0);
        world.func_175656_a(pos, hydrant.func_176223_P().func_177226_a(PropertyFacing.PROPERTY, PropertyFacing.NORTH_WEST));
        quads = quads("hydrant_large_blue");
        // A diagonal facing switches to the diagonal part, and NORTH_WEST turns it by -90 degrees.
        assertParts(quads, "block/hydrant/large_diagonal");
        assertMatrix(quads.get(0), 0, 0, 0, -90, 0);
    }

    /** A pole renders a straight or diagonal base, a side per connection, and its adaptation only when connected down. */
    @Test
    void poleRendersConnections() throws Exception {
        Block pole = TestGame.block("pole_round_thin_dark");
        world.func_175656_a(pos, pole.func_176223_P());
        world.func_175656_a(pos.func_177978_c().func_177974_f(), pole.func_176223_P());
        // With only a diagonal neighbour, both the base and its one side are diagonal.
        assertParts(quads("pole_round_thin_dark"), "block/pole/round_thin_base_diagonal", "block/pole/round_thin_side_diagonal");

        world.func_175656_a(pos.func_177978_c(), pole.func_176223_P());
        slabBelow();
        List<BakedQuad> quads = quads("pole_round_thin_dark");
        // Adding a straight neighbour and the slab below gives a straight base, two straight
        // sides, the diagonal side, and finally the slab adaptation, which appears only because a
        // connection goes down.
        assertParts(quads, "block/pole/round_thin_base_straight", "block/pole/round_thin_side_straight",
                "block/pole/round_thin_side_straight", "block/pole/round_thin_side_diagonal", "block/pole/round_thin_adaptation_slab");
        assertEquals("traffico:block/pole/dark", texture(quads.get(0), "texture"));
        assertMatrix(quads.get(1), 0, 0, 0, 0, 90);
        // The pole's slab adaptation drops a full block, unlike the half block used for cones and
        // walls.
        assertMatrix(quads.get(4), 0, -1, 0, 0, 0);
    }

    /** A pole bakes each part once: a second call gives the same quads. */
    @Test
    void poleReusesBakes() throws Exception {
        Block pole = TestGame.block("pole_square_thick_light");
        world.func_175656_a(pos, pole.func_176223_P());
        world.func_175656_a(pos.func_177968_d().func_177976_e(), pole.func_176223_P());
        world.func_175656_a(pos.func_177984_a(), pole.func_176223_P());
        IBakedModel model = bake("pole_square_thick_light");
        List<BakedQuad> quads = quads(model);
        // Expects three quads: a base and one side for each of the two neighbours.
        assertEquals(3, quads.size());
        for (int i = 0; i < quads.size(); i++)
            assertSame(quads.get(i), quads(model).get(i), quads.get(i).model.toString());
    }

    /** A wall renders its base and one side per connection, moved by the adaptation. */
    @Test
    void wallRendersConnections() throws Exception {
        Block wall = TestGame.block("wall_concrete");
        slabBelow();
        world.func_175656_a(pos, wall.func_176223_P());
        world.func_175656_a(pos.func_177974_f(), wall.func_176223_P());
        List<BakedQuad> quads = quads("wall_concrete");
        assertParts(quads, "block/wall/concrete_base", "block/wall/concrete_side");
        assertMatrix(quads.get(0), 0, -0.5F, 0, 0, 0);
        // The side shares the slab's -0.5 drop and is turned -90 degrees of yaw toward its
        // neighbour.
        assertMatrix(quads.get(1), 0, -0.5F, 0, -90, 0);
    }
}
