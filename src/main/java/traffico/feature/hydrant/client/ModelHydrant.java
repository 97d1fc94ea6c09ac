/*
 * Model definition for one variant and color. Baking it loads the variant's straight and diagonal
 * block models, retextures both with the color's texture, and wraps them in a BakedModelHydrant
 * that does the per-state work. It lists every color's texture as a dependency.
 */
package traffico.feature.hydrant.client;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

import traffico.client.AdaptableModelLoader;
import traffico.feature.hydrant.HydrantColor;
import traffico.feature.hydrant.HydrantVariant;

public class ModelHydrant implements IModel {

    private HydrantVariant variant;
    private HydrantColor color;

    public ModelHydrant(HydrantVariant variant, HydrantColor color) {
        super();
        this.variant = variant;
        this.color = color;
    }

    /**
     * The modelState, format and texture getter passed in go unused. For LARGE the paths are
     * "block/hydrant/large" and "block/hydrant/large_diagonal", and both get the "color" slot
     * filled with the color's texture.
     */
    public IBakedModel bake(IModelState modelState, VertexFormat format,
            Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        IModel straightModel = AdaptableModelLoader.load("block/hydrant/" + this.variant)
                .retexture(this.color.getTextureMap());
        IModel diagonalModel = AdaptableModelLoader.load("block/hydrant/" + this.variant + "_diagonal")
                .retexture(this.color.getTextureMap());

        return new BakedModelHydrant(this.variant, this.color, straightModel, diagonalModel);
    }

    /**
     * Returns the textures of all colors, not only this model's color.
     */
    @Override
    public Collection<ResourceLocation> getTextures() {
        return HydrantColor.getTextures();
    }

}
