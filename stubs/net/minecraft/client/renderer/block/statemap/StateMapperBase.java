// Stand-in for StateMapperBase of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase {
    protected abstract ModelResourceLocation func_178132_a(IBlockState state);

    /** The model location of every state of the block. */
    public Map<IBlockState, ModelResourceLocation> putStateModelLocations(Block block) {
        // New on each call; the game's mapper fills one shared map.
        Map<IBlockState, ModelResourceLocation> locations = new LinkedHashMap<>();
        for (IBlockState state : block.getBlockState().getValidStates())
            locations.put(state, func_178132_a(state));
        return locations;
    }
}
