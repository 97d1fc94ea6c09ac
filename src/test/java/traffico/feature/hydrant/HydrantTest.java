/*
 * Checks fire hydrants in four areas: spraying, particles, facing and meta. A right click toggles
 * SPRAYING and adds or removes a BlockEntityHydrant. After that, each client tick of a spraying
 * hydrant adds water dust to the shared particle list of the Minecraft client, or adds lava
 * particles to the world's own list when Traffico.TROLL_MODE is set. A server world adds nothing
 * in either mode. The tests also check that facing comes from yaw and sneaking, and that facing
 * and spraying pack into one meta. The dust list and TROLL_MODE are static and shared by all
 * tests, so counts are taken as differences and the flag is cleared after each test.
 */
package traffico.feature.hydrant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static traffico.TestGame.block;
import static traffico.TestGame.place;
import static traffico.TestGame.player;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleBlockDust;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.init.Traffico;
import traffico.utils.properties.PropertyFacing;

class HydrantTest {
    private static final BlockPos POS = new BlockPos(3, 70, -2);
    /**
     * This is the live particle list of the client's particle manager. It lasts across tests and
     * is never cleared here, so every check compares against a size recorded earlier.
     */
    private static final List<Particle> DUST = Minecraft.func_71410_x().field_71452_i.particles;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    @AfterEach
    void normalMode() {
        // TROLL_MODE is static. Without this reset, the lava setting from one test would change
        // what later tests spray.
        Traffico.TROLL_MODE = false;
    }

    /**
     * Activates the block as a right click: a player at yaw 0 without sneaking, the main hand, and
     * the up face hit at its centre. The state is read again afterwards because the click replaces
     * it in the world.
     */
    private static IBlockState click(World world) {
        IBlockState state = world.func_180495_p(POS);
        state.func_177230_c().func_180639_a(world, POS, state, player(world, 0, false), EnumHand.MAIN_HAND,
                EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        return world.func_180495_p(POS);
    }

    /** A placed hydrant sprays water dust on each client tick after a right click and stops after another. */
    @Test
    void rightClickTogglesWaterSpray() {
        // Set explicitly, because the reset only runs after each test and the order of tests is
        // not fixed.
        Traffico.TROLL_MODE = false;
        World world = new World(true);
        place(world, POS, block("hydrant_large_blue"), 0, false);
        // A freshly placed hydrant has no block entity; the first click creates it.
        assertNull(world.getTileEntity(POS));
        assertTrue(click(world).func_177229_b(BlockHydrant.SPRAYING));
        assertTrue(world.getTileEntity(POS) instanceof BlockEntityHydrant);
        int before = DUST.size();
        world.tick();
        // One client tick of a spraying large hydrant adds exactly 120 dust particles.
        assertEquals(120, DUST.size() - before);
        for (Particle particle : DUST.subList(before, DUST.size()))
            assertSame(Blocks.field_150355_j, ((ParticleBlockDust) particle).state.func_177230_c());
        // The second click turns spraying off and removes the block entity, so the next tick must
        // add nothing.
        assertEquals(false, click(world).func_177229_b(BlockHydrant.SPRAYING));
        assertNull(world.getTileEntity(POS));
        world.tick();
        assertEquals(before + 120, DUST.size());
    }

    /** Troll mode sprays (int) strength lava particles instead, and a server world sprays nothing. */
    @Test
    void lavaInTrollModeNothingOnServer() {
        World server = new World(false);
        place(server, POS, block("hydrant_small_blue"), 0, false);
        click(server);
        int before = DUST.size();
        // The server world ticks in both modes, before and after troll mode is switched on, and
        // neither tick may add to the client list or the world list.
        server.tick();
        Traffico.TROLL_MODE = true;
        server.tick();
        assertEquals(before, DUST.size());
        // The world keeps its own particle list, separate from the client's dust list, and lava
        // goes there.
        assertTrue(server.particles.isEmpty());
        World client = new World(true);
        place(client, POS, block("hydrant_small_blue"), 0, false);
        click(client);
        client.tick();
        assertEquals(before, DUST.size());
        // On a client world in troll mode, one tick of the small hydrant gives 11 lava particles
        // and no dust.
        assertEquals(11, client.particles.size());
        assertTrue(client.particles.stream().allMatch(EnumParticleTypes.LAVA::equals));
    }

    /** The facing comes from the yaw, turned to the player unless sneaking. */
    @Test
    void facingFromYaw() {
        World world = new World(false);
        Block hydrant = block("hydrant_small_green");
        // At yaw 0 the player looks south and the hydrant is turned to face them (NORTH). Sneaking
        // keeps the look direction instead (SOUTH).
        assertEquals(PropertyFacing.NORTH, place(world, POS, hydrant, 0, false).func_177229_b(PropertyFacing.PROPERTY));
        assertEquals(PropertyFacing.SOUTH, place(world, POS, hydrant, 0, true).func_177229_b(PropertyFacing.PROPERTY));
        // Yaw 40 lies within 22.5 degrees of 45, so the hydrant takes the diagonal facing,
        // NORTH_EAST. Yaw 100 with sneaking rounds to 90, which gives WEST.
        assertEquals(PropertyFacing.NORTH_EAST, place(world, POS, hydrant, 40, false).func_177229_b(PropertyFacing.PROPERTY));
        assertEquals(PropertyFacing.WEST, place(world, POS, hydrant, 100, true).func_177229_b(PropertyFacing.PROPERTY));
    }

    /** Facing and spraying (meta + 8) survive the meta round trip. */
    @Test
    void metaRoundTrip() {
        Block hydrant = block("hydrant_large_white");
        // Every meta from 0 to 15 must decode and encode back unchanged. The low three bits give
        // the facing id and a value of 8 or more sets spraying; for example, meta 13 is facing 5
        // while spraying.
        for (int meta = 0; meta < 16; meta++) {
            IBlockState state = hydrant.func_176203_a(meta);
            assertEquals(meta, hydrant.func_176201_c(state));
            assertEquals(meta & 7, state.func_177229_b(PropertyFacing.PROPERTY).ID);
            assertEquals(meta >= 8, state.func_177229_b(BlockHydrant.SPRAYING));
        }
    }
}
