// Stand-in for GameRegistry of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TILE_ENTITIES.putIfAbsent(key, tileEntityClass) != null)
            throw new IllegalArgumentException("The tile entity " + key + " is registered twice");
    }

    public static Class<? extends TileEntity> getTileEntity(ResourceLocation key) {
        return TILE_ENTITIES.get(key);
    }
}
