/*
 * Creates every block of the mod and hands the blocks and items to Forge. initialize() runs the
 * grouped Blocks constructors, whose results are discarded here. The two event handlers then
 * register whatever BLOCKS and ITEMS hold when the block and item Register events fire, so those
 * maps must be filled before then. MissingMappingFixer also reads BLOCKS to find remap targets by
 * name. Two tile entity classes are registered directly through GameRegistry while hydrants and
 * traffic lights are created.
 */
package traffico.init;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import traffico.feature.cone.BlockCone;
import traffico.feature.cone.ConeColor;
import traffico.feature.cone.ConeVariant;
import traffico.feature.hydrant.BlockEntityHydrant;
import traffico.feature.hydrant.BlockHydrant;
import traffico.feature.hydrant.HydrantColor;
import traffico.feature.hydrant.HydrantVariant;
import traffico.feature.pole.BlockPole;
import traffico.feature.pole.PoleColor;
import traffico.feature.pole.PoleVariant;
import traffico.feature.road.RoadColor;
import traffico.feature.road.RoadVariant;
import traffico.feature.road.types.BlockRoad;
import traffico.feature.road.types.BlockRoadAxis;
import traffico.feature.road.types.BlockRoadDirectional;
import traffico.feature.road.types.BlockRoadDirectionalStraight;
import traffico.feature.road.types.BlockRoadPainted;
import traffico.feature.sidewalk.BlockSidewalkBlock;
import traffico.feature.sidewalk.BlockSidewalkNonBlock;
import traffico.feature.sidewalk.SidewalkStyle;
import traffico.feature.speed_bump.BlockSpeedBump;
import traffico.feature.speed_bump.SpeedBumpVariant;
import traffico.feature.traffic_light.BlockEntityTrafficLight;
import traffico.feature.traffic_light.BlockTrafficLight;
import traffico.feature.traffic_light.TrafficLightColor;
import traffico.feature.traffic_light.TrafficLightVariant;
import traffico.feature.wall.BlockWall;
import traffico.feature.wall.WallVariant;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockHeight;

public enum Registry {
    
    INSTANCE;

    /**
     * MissingMappingFixer looks blocks up here by name string. HashMap iteration order is
     * unspecified, so blocks reach the Forge registry in no set order.
     */
    public static HashMap<String, Block> BLOCKS = new HashMap<>();
    public static HashMap<String, Item> ITEMS = new HashMap<>();
    
    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        IForgeRegistry<Block> registry = event.getRegistry();
        // Each value present at this moment is registered. Blocks put into the map after this
        // event has fired never reach the Forge registry through this handler.
        BLOCKS.values().forEach(registry::register);
    }
    
    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        ITEMS.values().forEach(registry::register);
    }
    
    public static void initialize() {
        Blocks.initialize();
    }
    
    /**
     * Initializes the block groups in alphabetical order
     */
    private static final class Blocks {
        
        /**
         * Each group runs once per call. Calling initialize() twice would construct every block a
         * second time.
         */
        public static void initialize() {
            initializeAsphaltBlocks();
            initializeCones();
            initializeHydrants();
            initializePoles();
            initializeSidewalks();
            initializeSpeedBumps();
            initializeTrafficLights();
            initializeWalls();
        }
        
        /**
         * Builds the asphalt family. The split arrays hold 6, 8, 6, 4, 6, 8, 4 and 4 names in
         * their listed order. For each RoadVariant, every default height first gets one plain
         * BlockRoad. Then each non-default color and height gets one BlockRoadPainted plus one
         * block for every name in directionalBlocks, axisBlocks and straightDirectionalBlocks. The
         * total therefore grows as variants times colors times heights times names.
         */
        private static void initializeAsphaltBlocks() {
            
            // Simple arrows
            String[] simpleArrows = "arrow,hollow_arrow,small_arrow,triangle_arrow,2_way_arrow,3_way_arrow".split(",");
            
            // Basic arrows
            String[] basicArrows = "thick_arrow_forward,thick_arrow_left,thick_arrow_right,thick_arrows_left_and_right,thin_arrow_forward,thin_arrow_left,thin_arrow_right,thin_arrows_left_and_right".split(",");
            
            // Lines with arrows
            String[] linesWithArrows = "thick_line_and_arrow_left,thick_line_and_arrow_right,thick_line_and_arrows_left_and_right,thin_line_and_arrow_left,thin_line_and_arrow_right,thin_line_and_arrows_left_and_right".split(",");

            // Dashed or mixed lines in the middle
            String[] dashedAndMixedLines = "double_dashed_thick_line_middle,double_dashed_thin_line_middle,double_mixed_thick_line_middle,double_mixed_thin_line_middle".split(",");
            
            // Simple lines in the middle
            String[] simpleLines = "thick_line_middle,double_thick_line_middle,dashed_thick_line_middle,thin_line_middle,double_thin_line_middle,dashed_thin_line_middle".split(",");
            
            // Lines at the edges
            String[] edgeLines = "dashed_thick_line_edge,dashed_thin_line_edge,double_dashed_thick_line_edge,double_dashed_thin_line_edge,double_thick_line_edge,double_thin_line_edge,thick_line_edge,thin_line_edge".split(",");
            
            // Lines in the outer corners
            String[] outerCornerLines = "double_thick_outer_corner_line,double_thin_outer_corner_line,thick_outer_corner_line,thin_outer_corner_line".split(",");
            
            // Lines in the inner corners
            String[] innerCornerLines = "double_thick_inner_corner_line,double_thin_inner_corner_line,thick_inner_corner_line,thin_inner_corner_line".split(",");
            
            // Combine the categories by corresponding blocks
            List<String> directionalBlocks = Utils.combine(simpleArrows, basicArrows, linesWithArrows, dashedAndMixedLines);
            // Only the simpleLines names go into axisBlocks, and none of them is passed to the
            // other two lists.
            List<String> axisBlocks = Utils.combine(simpleLines);
            List<String> straightDirectionalBlocks = Utils.combine(edgeLines, outerCornerLines, innerCornerLines);
            
            /*
             * Loop over the road variants
             */
            for (RoadVariant variant: RoadVariant.values()) {
                
                // Default asphalt
                for (BlockHeight height: BlockHeight.DEFAULT_HEIGHTS) {
                    // Plain asphalt is made outside the color loop, once per variant and listed
                    // height.
                    new BlockRoad(variant, height);
                }
                
                /*
                 * Loop over the road colors
                 */
                for (RoadColor color: RoadColor.VALUES) {
                    
                    // We will use the normal asphalt in place of the default paint
                    if (color == RoadColor.DEFAULT) {
                        // As a result, no BlockRoadPainted or marking block is ever made with
                        // RoadColor.DEFAULT.
                        continue;
                    }

                    // Height is the outer loop and the names are inner, so all blocks of one
                    // height for this color are constructed before the next height starts.
                    for (BlockHeight height: BlockHeight.DEFAULT_HEIGHTS) {
                        
                        // Painted road (simply a solid painted colored asphalt)
                        new BlockRoadPainted(variant, height, color);
                        
                        // Directional painted road (can take any direction)
                        for (String name: directionalBlocks) {
                            new BlockRoadDirectional(variant, height, color, name);
                        }
                        
                        // Axis painted road (only across one of the X or Z axis)
                        for (String name: axisBlocks) {
                            new BlockRoadAxis(variant, height, color, name);
                        }
                        
                        // Straight directional painted road (only take one direction, e.g. NORTH)
                        for (String name: straightDirectionalBlocks) {
                            new BlockRoadDirectionalStraight(variant, height, color, name);
                        }
                    }
                }
            }     
        }
        
        /**
         * Two cones are made for every color and variant pair: one with the (variant, color)
         * constructor and one with the extra true argument.
         */
        private static void initializeCones() {
            for (ConeColor color: ConeColor.VALUES) {
                for (ConeVariant variant: ConeVariant.values()) {
                    new BlockCone(variant, color);
                    new BlockCone(true, variant, color);
                }
            }
        }
        
        private static void initializeHydrants() {
            // Registered once before the loop, under traffico:hydrant built from Traffico.ID,
            // rather than once per hydrant block.
            GameRegistry.registerTileEntity(BlockEntityHydrant.class, new ResourceLocation(Traffico.ID, "hydrant"));
            for (HydrantColor color: HydrantColor.VALUES) {
                for (HydrantVariant variant: HydrantVariant.VALUES) {
                    new BlockHydrant(variant, color); 
                }
            }
        }
        
        private static void initializePoles() {
            for (PoleColor color: PoleColor.VALUES) {
                for (PoleVariant variant: PoleVariant.VALUES) {
                    new BlockPole(variant, color);
                }
            }
        }
        
        private static void initializeSidewalks() {
            for (BlockHeight height: BlockHeight.DEFAULT_HEIGHTS) {
                for (SidewalkStyle style: SidewalkStyle.VALUES) {
                    // BlockHeight.BLOCK gets BlockSidewalkBlock, which takes no height. Every
                    // other height in DEFAULT_HEIGHTS gets BlockSidewalkNonBlock with that height.
                    // Heights run in the outer loop, so all styles of one height are created
                    // together.
                    if (height == BlockHeight.BLOCK) {
                        new BlockSidewalkBlock(style);
                    } else {
                        new BlockSidewalkNonBlock(height, style);
                    }
                }
            }
        }
        
        private static void initializeSpeedBumps() {
            for (SpeedBumpVariant variant: SpeedBumpVariant.VALUES) {
                // One speed bump is made per variant, with no color dimension.
                new BlockSpeedBump(variant);
            }
        }
        
        private static void initializeTrafficLights() {
            // A single registration like the hydrant's, here under traffico:traffic_light.
            GameRegistry.registerTileEntity(BlockEntityTrafficLight.class, new ResourceLocation(Traffico.ID, "traffic_light"));
            for (TrafficLightColor color: TrafficLightColor.VALUES) {
                for (TrafficLightVariant variant: TrafficLightVariant.VALUES) {
                    new BlockTrafficLight(variant, color);
                }
            }   
        }
        
        private static void initializeWalls() {
            for (WallVariant variant: WallVariant.values()) {
                // values() covers every WallVariant constant, so each one yields exactly one
                // BlockWall.
                new BlockWall(variant);
            }
        }
        
    }
}
