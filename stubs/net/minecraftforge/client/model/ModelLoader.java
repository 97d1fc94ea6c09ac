// Stand-in for ModelLoader of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    private static final Map<ResourceLocation, TextureAtlasSprite> SPRITES = new HashMap<>();
    private static final Map<Block, StateMapperBase> STATE_MAPPERS = new HashMap<>();
    private static final Map<Item, Map<Integer, ModelResourceLocation>> ITEM_MODELS = new HashMap<>();

    /** One sprite per texture location. */
    public static Function<ResourceLocation, TextureAtlasSprite> defaultTextureGetter() {
        // Keeps its own sprite per location; the game looks sprites up in the block texture atlas.
        return location -> SPRITES.computeIfAbsent(location, key -> new TextureAtlasSprite(key.toString()));
    }

    public static void setCustomStateMapper(Block block, StateMapperBase mapper) {
        STATE_MAPPERS.put(block, mapper);
    }

    public static StateMapperBase getStateMapper(Block block) {
        return STATE_MAPPERS.get(block);
    }

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        ITEM_MODELS.computeIfAbsent(item, key -> new HashMap<>()).put(meta, location);
    }

    public static ModelResourceLocation getItemModel(Item item, int meta) {
        return ITEM_MODELS.getOrDefault(item, new HashMap<>()).get(meta);
    }
}
