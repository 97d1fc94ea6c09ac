/*
 * Handles Forge's model registry event, pointing every BlockAdaptable block at one "normal" model
 * location for all of its states. It also points each ItemBlock at its "inventory" model for
 * metadata 0 only.
 */
package traffico.client;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import traffico.init.Registry;
import traffico.utils.adaptable.BlockAdaptable;

public enum ModelRegistry
{
    INSTANCE;

    /**
     * Every state of a block maps to the same "normal" variant, so the state's properties never
     * select a separate model location.
     */
    public static final StateMapperBase ADAPTABLE_MODEL_STATE_MAPPER = new StateMapperBase()
    {
        @Override
        protected ModelResourceLocation func_178132_a(IBlockState state)
        {
            return new ModelResourceLocation(state.func_177230_c().getRegistryName(), "normal");
        }
    };

    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event)
    {
         // Only BlockAdaptable blocks get the collapsing mapper; other blocks keep Forge's default
         // state mapping.
         Registry.BLOCKS.values().stream()
                .filter(block -> block instanceof BlockAdaptable)
                .forEach(block -> ModelLoader.setCustomStateMapper(block, ADAPTABLE_MODEL_STATE_MAPPER));

        // Only metadata 0 is given a location here, so other metadata values of these items get
        // none from this method.
        Registry.ITEMS.values().stream()
                .filter(item -> item instanceof ItemBlock)
                .forEach(item -> ModelLoader.setCustomModelResourceLocation(item, 0,
                        new ModelResourceLocation(item.getRegistryName(), "inventory")));
    }
}
