package traffico.init;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import traffico.TestGame;

class LoadServerTest {
    /** Loaded on a dedicated server, the game holds the blocks, items, tile entities and tabs, but no client loader, colour or model mapping. */
    @Test
    void loadsOnServer() throws ReflectiveOperationException {
        // This loads the game as a dedicated server.
        TestGame.load(Side.SERVER);
        // The class must be exactly CommonProxy, not a client subclass.
        assertEquals(CommonProxy.class, Traffico.proxy.getClass());
        assertEquals(1433, ForgeRegistries.BLOCKS.getValuesCollection().size());
        // This is 63 fewer than the blocks, the same as on the client.
        assertEquals(1370, ForgeRegistries.ITEMS.getValuesCollection().size());
        assertNotNull(GameRegistry.getTileEntity(new ResourceLocation("traffico", "hydrant")));
        assertNotNull(GameRegistry.getTileEntity(new ResourceLocation("traffico", "traffic_light")));
        assertEquals(5, CreativeTabs.TABS.size());
        // The server registers no model loaders at all.
        assertTrue(ModelLoaderRegistry.getLoaders().isEmpty());
        assertEquals(-1, Minecraft.func_71410_x().func_184125_al()
                .func_186724_a(TestGame.block("sidewalk_block_grass").func_176223_P(), null, null, 0));
        assertNull(ModelLoader.getStateMapper(TestGame.block("hydrant_large_red")));
    }

    /** A dedicated server has no keyboard, so a cone placed there is the plain one whatever keys are down. */
    @Test
    void serverPlacesConeWithoutKeyboard() throws ReflectiveOperationException {
        TestGame.load(Side.SERVER);
        // Left control is held to show that the server ignores it: the placed block stays the tall
        // white cone.
        Keyboard.press(Keyboard.KEY_LCONTROL);
        assertSame(TestGame.block("cone_tall_white"),
                TestGame.place(new World(false), new BlockPos(0, 64, 0), TestGame.block("cone_tall_white"), 0, false).func_177230_c());
    }
}
