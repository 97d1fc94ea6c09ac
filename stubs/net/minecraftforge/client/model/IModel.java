// Stand-in for IModel of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;

public interface IModel {
    IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter);

    default Collection<ResourceLocation> getTextures() {
        return Collections.emptyList();
    }

    default IModel retexture(ImmutableMap<String, String> textures) {
        return this;
    }
}
