// Stand-in for a model file of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;

/** A model file, known by its location and textures; baked, it is one quad that tells what was baked. */
public class PlainModel implements IModel {
    private final ResourceLocation location;
    private final ImmutableMap<String, String> textures;

    public PlainModel(ResourceLocation location, ImmutableMap<String, String> textures) {
        this.location = location;
        this.textures = textures;
    }

    @Override
    public IModel retexture(ImmutableMap<String, String> textures) {
        Map<String, String> merged = new HashMap<>(this.textures);
        merged.putAll(textures);
        return new PlainModel(location, ImmutableMap.copyOf(merged));
    }

    @Override
    public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> textureGetter) {
        ImmutableMap.Builder<String, TextureAtlasSprite> sprites = ImmutableMap.builder();
        // The format argument goes unused; the game bakes vertex data in that format.
        textures.forEach((name, texture) -> sprites.put(name, textureGetter.apply(new ResourceLocation(texture))));
        // The quad holds location, sprites and matrix, where the game's BakedQuad holds vertex
        // data, tint, face and sprite.
        BakedQuad quad = new BakedQuad(location, sprites.build(), state.apply().getMatrix());
        TextureAtlasSprite particle = textureGetter.apply(new ResourceLocation(textures.getOrDefault("particle", "missingno")));
        return new IBakedModel() {
            @Override
            public List<BakedQuad> func_188616_a(IBlockState blockState, EnumFacing side, long rand) {
                return side == null ? ImmutableList.of(quad) : ImmutableList.of();
            }

            @Override
            public boolean func_177555_b() {
                return true;
            }

            @Override
            public boolean func_177556_c() {
                return true;
            }

            @Override
            public boolean func_188618_c() {
                return false;
            }

            @Override
            public TextureAtlasSprite func_177554_e() {
                return particle;
            }

            @Override
            public ItemOverrideList func_188617_f() {
                return ItemOverrideList.field_188022_a;
            }
        };
    }
}
