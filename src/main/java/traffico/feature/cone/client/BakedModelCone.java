/*
 * Renders a cone by baking one translated copy of its retextured model per position and adaptation
 * type, on first request, and caching that copy under a key. Later quad requests with the same
 * variant, color, position and type reuse the cached model.
 */
package traffico.feature.cone.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.client.utils.BakedModelBase;
import traffico.feature.cone.ConeColor;
import traffico.feature.cone.ConePosition;
import traffico.feature.cone.ConeVariant;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;

public class BakedModelCone extends BakedModelBase implements IBakedModel {
	private ConeVariant variant;
	private ConeColor color;
	private IModel model;
	public BakedModelCone(ConeVariant variant, ConeColor color, IModel model) {
		this.variant = variant;
		this.color = color;
		this.model = model;
	}
	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
		List<BakedQuad> quads = new ArrayList<>();
		// Without an extended state the adaptation type cannot be read, so a null or plain state
		// yields an empty list.
		if(state instanceof IExtendedBlockState) {
			// Extracting the necessary states
			ConePosition position = state.func_177229_b(ConePosition.PROPERTY);
			AdaptationType type = ((IExtendedBlockState)state).getValue(BlockAdaptable.ADAPTATION_TYPE);
			// Baking if not already baked
			String key = Utils.combineToString(this.variant, this.color, position, type);
			if(!CACHE.containsKey(key))
				bakeCombination(key, position, type);
			quads.addAll(CACHE.get(key).func_188616_a(state, side, rand));
		}
		return quads;
	}
	private void bakeCombination(final String key, final ConePosition position, final AdaptationType type) {
		// The model moves by the same offset the collision box uses, then along y by the type's
		// height reduction.
		TRSRTransformation modelState = new TRSR()
			.translate(variant.getTranslation(position))
			.translate(0F, type.heightReduction, 0F)
			.build();
		IBakedModel bakedModel = model.bake(modelState, FORMAT, TEXTURE_GETTER);
		CACHE.put(key, bakedModel);
	}
	@Override
	public TextureAtlasSprite func_177554_e() { return TEXTURE_GETTER.apply(new ResourceLocation(color.getParticleTexture())); }
	@Override
	public boolean func_177555_b() { return true; }
	@Override
	public boolean func_177556_c() { return true; }
	@Override
	public boolean func_188618_c() { return false; }
	@Override
	public ItemOverrideList func_188617_f() { return ItemOverrideList.field_188022_a; }
}
