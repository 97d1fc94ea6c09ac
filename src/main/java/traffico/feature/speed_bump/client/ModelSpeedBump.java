package traffico.feature.speed_bump.client;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

import traffico.client.AdaptableModelLoader;
import traffico.feature.speed_bump.SpeedBumpVariant;

/**
 * Model for one variant, loaded from "block/speed_bump/<variant>".
 */
public class ModelSpeedBump implements IModel {

    private SpeedBumpVariant variant;

    public ModelSpeedBump(SpeedBumpVariant variant) {
        this.variant = variant;
    }

    /**
     * The passed model state is ignored; the baked model turns and moves the model per block state.
     */
    @Override
    public IBakedModel bake(IModelState modelState, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // The path is built with toString, so SMALL loads "block/speed_bump/small". The format and
        // texture getter passed in are unused, and each bake loads the model again.
        return new BakedModelSpeedBump(variant, AdaptableModelLoader.load("block/speed_bump/" + variant));
    }
}
