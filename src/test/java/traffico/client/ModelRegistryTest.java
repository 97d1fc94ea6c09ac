/*
 * Checks the model locations assigned on the client side. Adaptable blocks get a custom state
 * mapper and every other block gets none. Every item maps to its inventory model.
 */
package traffico.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.utils.adaptable.BlockAdaptable;

class ModelRegistryTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /** Every state of an adaptable block maps to its normal model, other blocks keep theirs, and every item to its inventory model. */
    @Test
    void mapsModelLocations() {
        Block hydrant = TestGame.block("hydrant_large_red");
        Map<IBlockState, ModelResourceLocation> states = ModelLoader.getStateMapper(hydrant).putStateModelLocations(hydrant);
        // All 16 hydrant states share one #normal location; the adaptable model, not the location,
        // tells the states apart.
        assertEquals(16, states.size());
        states.values().forEach(l -> assertEquals("traffico:hydrant_large_red#normal", l.toString()));
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
            // A state mapper exists exactly when the block is a BlockAdaptable.
            assertEquals(block instanceof BlockAdaptable, ModelLoader.getStateMapper(block) != null);
        }
        assertNull(ModelLoader.getStateMapper(TestGame.block("asphalt_slab")));
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            // Only meta 0 is checked, against the registry name plus #inventory.
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.getItemModel(item, 0).toString());
        }
    }
}
