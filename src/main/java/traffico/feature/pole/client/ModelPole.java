/*
 * Turns a pole variant and color into a BakedModelPole. It loads seven models named "block/pole/"
 * plus the variant plus a part suffix, and retextures each with the color's texture map. Bases and
 * adaptations are baked right away. The two side models stay unbaked so BakedModelPole can bake
 * them later under each rotation it needs.
 */
package traffico.feature.pole.client;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

import traffico.client.AdaptableModelLoader;
import traffico.feature.pole.PoleColor;
import traffico.feature.pole.PoleVariant;
import traffico.utils.TRSR;

public class ModelPole implements IModel {

	private final PoleVariant variant;
	private final PoleColor color;

	public ModelPole(PoleVariant variant, PoleColor color) {
		this.variant = variant;
		this.color = color;
	}

	@Override
	public IBakedModel bake(IModelState modelState, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
		// Both bases use the incoming modelState, unlike the adaptations below.
		IBakedModel straightBaseModel = AdaptableModelLoader.load("block/pole/" + variant + "_base_straight").retexture(color.getTextureMap()).bake(modelState, format, bakedTextureGetter);
		IBakedModel diagonalBaseModel = AdaptableModelLoader.load("block/pole/" + variant + "_base_diagonal").retexture(color.getTextureMap()).bake(modelState, format, bakedTextureGetter);

		// Left as IModel because each side is baked later with its own rotation rather than with
		// modelState.
		IModel straightSideModel = AdaptableModelLoader.load("block/pole/" + variant + "_side_straight").retexture(color.getTextureMap());
		IModel diagonalSideModel = AdaptableModelLoader.load("block/pole/" + variant + "_side_diagonal").retexture(color.getTextureMap());

		// Adaptations are baked with TRSR.DOWN instead of the incoming modelState.
		IBakedModel cuboidAdaptation = AdaptableModelLoader.load("block/pole/" + variant + "_adaptation_cuboid").retexture(color.getTextureMap()).bake(TRSR.DOWN, format, bakedTextureGetter);
		IBakedModel slabAdaptation = AdaptableModelLoader.load("block/pole/" + variant + "_adaptation_slab").retexture(color.getTextureMap()).bake(TRSR.DOWN, format, bakedTextureGetter);
		IBakedModel halfslabAdaptation = AdaptableModelLoader.load("block/pole/" + variant + "_adaptation_halfslab").retexture(color.getTextureMap()).bake(TRSR.DOWN, format, bakedTextureGetter);

		// The last three arguments must stay in cuboid, slab, halfslab order, because
		// BakedModelPole reads them by index.
		return new BakedModelPole(
				variant,
				color,
				straightBaseModel,
				diagonalBaseModel,
				straightSideModel,
				diagonalSideModel,
				cuboidAdaptation,
				slabAdaptation,
				halfslabAdaptation
		);
	}

	@Override
	public Collection<ResourceLocation> getTextures() {
		// Texture dependencies come entirely from the color, not from the variant.
		return color.getTextures();
	}
}
