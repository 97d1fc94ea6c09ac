// Stand-in for BakedQuad of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.block.model;

import com.google.common.collect.ImmutableMap;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

/** What was baked: the model file, its textures and the transformation that placed it. */
public class BakedQuad {
    /**
     * No vertex data, face or tint index, unlike the game's quad.
     */
    public final ResourceLocation model;
    public final ImmutableMap<String, TextureAtlasSprite> textures;
    public final Matrix4f matrix;

    public BakedQuad(ResourceLocation model, ImmutableMap<String, TextureAtlasSprite> textures, Matrix4f matrix) {
        this.model = model;
        this.textures = textures;
        this.matrix = matrix;
    }
}
