/*
 * Renders a hydrant by choosing, for each extended block state, a straight or diagonal model. That
 * model is rotated by the facing and shifted by the adaptation type, and the result is baked once
 * per combination. Baked results are cached under a key built from variant, color, facing and
 * adaptation type. Later requests for that key reuse the cached model's quads.
 */
package traffico.feature.hydrant.client;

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
import traffico.feature.hydrant.HydrantColor;
import traffico.feature.hydrant.HydrantVariant;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.properties.PropertyFacing;

public class BakedModelHydrant extends BakedModelBase implements IBakedModel {

    private HydrantVariant variant;
    private HydrantColor color;
    private IModel straightModel;
    private IModel diagonalModel;

    public BakedModelHydrant(HydrantVariant variant, HydrantColor color,
            IModel straightModel, IModel diagonalModel) {
        super();
        this.variant = variant;
        this.color = color;
        this.straightModel = straightModel;
        this.diagonalModel = diagonalModel;
    }

    /**
     * A state that is not an IExtendedBlockState, including a null state, yields an empty list,
     * since the adaptation type is read only from extended states.
     */
    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long random) {
        List<BakedQuad> quads = new ArrayList<>();

        if (state instanceof IExtendedBlockState) {
            PropertyFacing facing = state.func_177229_b(PropertyFacing.PROPERTY);
            AdaptationType type = ((IExtendedBlockState) state).getValue(BlockAdaptable.ADAPTATION_TYPE);

            // Variant and color are part of the key as well as facing and type, so each
            // combination gets its own cache entry.
            String key = Utils.combineToString(variant, color, facing, type);

            // Baking happens lazily on the first request for a key, so later calls for that
            // combination skip the bake.
            if (!CACHE.containsKey(key))
                bakeCombination(key, facing, type);

            quads.addAll(CACHE.get(key).func_188616_a(state, side, random));
        }

        return quads;
    }

    private void bakeCombination(String key, PropertyFacing facing, AdaptationType type) {
        // Rotation by the facing comes before translation by the adaptation vector in the builder
        // chain.
        TRSRTransformation modelState = new TRSR()
                .rotate(facing.rotation)
                .translate(type.getTranslationVector())
                .build();
        // Diagonal facings use the separate diagonal model, and the rest use the straight one.
        IBakedModel bakedModel = (facing.isDiagonal() ? diagonalModel : straightModel)
                .bake(modelState, FORMAT, TEXTURE_GETTER);
        CACHE.put(key, bakedModel);
    }

    @Override @SuppressWarnings("deprecation")
    public TextureAtlasSprite func_177554_e() {
        // The particle texture is always the color's texture, whatever the state.
        return TEXTURE_GETTER.apply(new ResourceLocation(color.getTexture()));
    }

    @Override public boolean func_177555_b() {
        return true;
    }
    
    @Override public boolean func_177556_c() {
        return true;
    }

    @Override public boolean func_188618_c() {
        return false;
    }

    @Override
    public ItemOverrideList func_188617_f() {
        return ItemOverrideList.field_188022_a;
    }

}
