package traffico;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import traffico.init.Registry;
import traffico.init.Traffico;

/** The game as the tests drive it: the mod loaded once per test JVM, then players placing blocks in worlds. */
public final class TestGame {
    private static Side loaded;

    /**
     * Only the first call loads, and later calls with the other side are ignored, so the first
     * test class decides the side. Synchronized so that parallel classes never load twice.
     */
    public static synchronized void load(Side side) throws ReflectiveOperationException {
        if (loaded == null) {
            Loader.load(Traffico.class, side);
            // Set only after a load returns, so a load that throws is tried again on the next
            // call.
            loaded = side;
        }
    }

    public static void client() throws ReflectiveOperationException {
        load(Side.CLIENT);
    }

    public static Block block(String name) {
        Block block = Registry.BLOCKS.get(name);
        assertNotNull(block, name);
        return block;
    }

    /** A vanilla single slab; its default state is its top half. */
    public static BlockSlab slab() {
        return new BlockSlab(Material.field_151576_e) {
            @Override
            public boolean func_176552_j() {
                return false;
            }
        };
    }

    public static EntityPlayer player(World world, float yaw, boolean sneaking) {
        EntityPlayer player = new EntityPlayer(world);
        // Yaw is written straight onto the player, and placement reads the placer's facing from
        // it.
        player.field_70177_z = yaw;
        player.setSneaking(sneaking);
        return player;
    }

    /** Places the block as the game does: its default state first, then onBlockPlacedBy with the placer. */
    public static IBlockState place(World world, BlockPos pos, Block block, float yaw, boolean sneaking) {
        world.func_175656_a(pos, block.func_176223_P());
        // As in the game, the callback gets the default state, not what is in the world.
        block.func_180633_a(world, pos, block.func_176223_P(), player(world, yaw, sneaking), new ItemStack(block));
        return world.func_180495_p(pos);
    }

    public static void assertBox(AxisAlignedBB box, double... expected) {
        // The 1e-6 tolerance absorbs float rounding in the box bounds.
        assertArrayEquals(expected, new double[] {box.field_72340_a, box.field_72338_b, box.field_72339_c,
                box.field_72336_d, box.field_72337_e, box.field_72334_f}, 1e-6, box.toString());
    }
}
