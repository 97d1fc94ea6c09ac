/*
 * Unbaked model for one wall variant; baking it loads the variant's base and side models and hands
 * them to BakedModelWall, which bakes each part later as it is needed.
 */
package traffico.feature.wall.client;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

import traffico.client.AdaptableModelLoader;
import traffico.feature.wall.WallVariant;

public class ModelWall implements IModel {

    private WallVariant variant;

    public ModelWall(WallVariant variant) {
        this.variant = variant;
    }

    @Override
    public IBakedModel bake(IModelState modelState, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // The paths are built from the variant's toString, for example block/wall/concrete_base
        // and block/wall/concrete_side for CONCRETE; the bake arguments are not passed on to
        // BakedModelWall.
        IModel baseModel = AdaptableModelLoader.load("block/wall/" + variant + "_base");
        IModel sideModel = AdaptableModelLoader.load("block/wall/" + variant + "_side");

        return new BakedModelWall(variant, baseModel, sideModel);
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        // Reports the textures of every variant, not only this one.
        return WallVariant.getTextures();
    }
}
