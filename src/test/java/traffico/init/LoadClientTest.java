/*
 * Checks what loading the game as a client registers: the client proxy, block counts per feature
 * package, an item for every block except diagonal cones, both tile entities, the five tabs, the
 * model loader, and a colour handler for grass sidewalks.
 */
package traffico.init;

import static java.util.stream.Collectors.counting;
import static java.util.stream.Collectors.groupingBy;
import static org.junit.jupiter.api.Assertions.*;

import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.client.AdaptableModelLoader;
import traffico.client.ClientProxy;
import traffico.feature.hydrant.BlockEntityHydrant;
import traffico.feature.traffic_light.BlockEntityTrafficLight;

class LoadClientTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /** Loaded on a client, the game holds every block with its item, the tile entities, tabs, model loader and grass colours. */
    @Test
    void loadsOnClient() {
        assertTrue(Traffico.proxy instanceof ClientProxy);
        assertNotNull(Traffico.INSTANCE);
        assertEquals("{cone=126, hydrant=14, pole=16, road=1136, sidewalk=128, speed_bump=3, traffic_light=8, wall=2}",
                new TreeMap<>(ForgeRegistries.BLOCKS.getValuesCollection().stream()
                        .collect(groupingBy(b -> b.getClass().getName().split("\\.")[2], counting()))).toString());
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
            ResourceLocation name = block.getRegistryName();
            assertEquals("traffico", name.func_110624_b());
            Item item = ForgeRegistries.ITEMS.getValue(name);
            // Diagonal cones are the only blocks without an item.
            if (name.func_110623_a().startsWith("diagonal_cone")) {
                assertNull(item, name.toString());
            } else {
                assertSame(block, ((ItemBlock) item).func_179223_d(), name.toString());
            }
        }
        // 1433 blocks minus the 63 item-less diagonal cones leaves 1370 items.
        assertEquals(1433 - 63, ForgeRegistries.ITEMS.getValuesCollection().size());
        assertEquals(BlockEntityHydrant.class, GameRegistry.getTileEntity(new ResourceLocation("traffico", "hydrant")));
        assertEquals(BlockEntityTrafficLight.class,
                GameRegistry.getTileEntity(new ResourceLocation("traffico", "traffic_light")));
        assertEquals(5, CreativeTabs.TABS.size());
        assertTrue(ModelLoaderRegistry.getLoaders().contains(AdaptableModelLoader.INSTANCE));
        // Block colours answer -1 when no handler is registered for the block, so any other value
        // shows one was registered.
        assertNotEquals(-1, Minecraft.func_71410_x().func_184125_al()
                .func_186724_a(TestGame.block("sidewalk_block_grass").func_176223_P(), null, null, 0));
    }
}
