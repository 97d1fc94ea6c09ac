/*
 * Handles missing block mappings that come from trafficstuffmod. The func_110623_a part of each
 * such key is looked up in TRAFFICSTUFFMOD, and the resulting name is looked up in
 * Registry.BLOCKS. The mapping is then remapped to that block or, if either lookup fails, ignored.
 */
package traffico.init;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Map missing blocks/items (IDs) when either their names change or they are removed.
 */
public enum MissingMappingFixer {
    INSTANCE;
    
    /**
     * Old trafficstuffmod block names mapped to their current names
     */
    public static final HashMap<String, String> TRAFFICSTUFFMOD = new HashMap<String, String>() {{
        put("trafficlights_1", "traffic_light_vertical_light_metal");
        put("trafficlights_2", "traffic_light_vertical_stained_sheet_metal");
        put("cone_small_red", "cone_normal_red");
        put("cone_small_orange", "cone_normal_orange");
        put("cone_small_yellow", "cone_normal_yellow");
        put("cone_small_reflective", "cone_normal_reflective");
        put("cone_small_blue", "cone_normal_blue");
        put("pole_square_1", "pole_square_thick_light");
        put("barrier_concrete_straight", "wall_concrete");
        put("barrier_plastic_red_straight", "");
        put("barrier_plastic_white_straight", "");
    }};
    
    @SubscribeEvent
    public void fixMissingMappings(RegistryEvent.MissingMappings<Block> event) {
        for (RegistryEvent.MissingMappings.Mapping<Block> missingBlock: event.getAllMappings()) {
            ResourceLocation name = missingBlock.key;
            // Mappings whose func_110624_b is anything else are left untouched.
            if ("trafficstuffmod".equals(name.func_110624_b())) {
                // An old name absent from the table yields null, which is then passed to
                // BLOCKS.get. Any miss along this path ends in ignore().
                Block remappedBlock = Registry.BLOCKS.get(TRAFFICSTUFFMOD.get(name.func_110623_a()));
                if (remappedBlock != null) {
                    missingBlock.remap(remappedBlock);
                } else {
                    missingBlock.ignore();
                }
            }
        }
    }
    
}
