package traffico.client.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import traffico.client.AdaptableModelLoader;

/**
 * Shared constants for baked models, together with a per-instance cache that the loader empties on
 * resource reload.
 */
@SideOnly(Side.CLIENT)
public class BakedModelBase {
    public static final TRSRTransformation DEFAULT_MODEL_STATE = TRSRTransformation.identity();
    public static final VertexFormat FORMAT = DefaultVertexFormats.field_176599_b;
    public static final Function<ResourceLocation, TextureAtlasSprite> TEXTURE_GETTER =
         ModelLoader.defaultTextureGetter();

    /**
     * Keyed by string; entries stay until the next resource reload clears them through
     * AdaptableModelLoader. Concurrent, since chunk render threads read and fill it at once.
     */
    protected Map<String, IBakedModel> CACHE = new ConcurrentHashMap<>();

    public BakedModelBase()
    {
        // Registers the cache in the constructor, so every instance's cache is reachable from the
        // loader's static list and cleared on reload.
        AdaptableModelLoader.registerCache(CACHE);
    }
}
