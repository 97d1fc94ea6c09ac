/*
 * Unbaked cone model: on bake it loads the variant's model, diagonal or not, and retextures it
 * with the color's primary and secondary textures. It then wraps the result so that baking per
 * state happens later.
 */
package traffico.feature.cone.client;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

import traffico.client.AdaptableModelLoader;
import traffico.feature.cone.ConeColor;
import traffico.feature.cone.ConeVariant;

public class ModelCone implements IModel {
	private boolean isDiagonal;
	private ConeVariant variant;
	private ConeColor color;
	public ModelCone(boolean isDiagonal, ConeVariant variant, ConeColor color) {
		this.isDiagonal = isDiagonal;
		this.variant = variant;
		this.color = color;
	}
	@Override
	public IBakedModel bake(IModelState modelState, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
		// The path uses the variant's lowercase name; for example, a diagonal NORMAL cone loads
		// block/cone/normal_diagonal.
		IModel model = AdaptableModelLoader.load("block/cone/" + variant + (isDiagonal ? "_diagonal" : "")).retexture(color.getTextureMap());
		return new BakedModelCone(variant, color, model);
	}
	@Override
	public Collection<ResourceLocation> getTextures() { return ConeColor.getTextures(); }
}
