/*
 * Renders a speed bump for each block state by baking the wrapped variant model on demand. The
 * axis supplies the rotation and the adaptation type supplies the translation. Each bake is stored
 * in CACHE under a key built from variant, axis and type, so later calls reuse it. Any state that
 * is not an extended block state, including null, gets an empty list. The particle texture comes
 * straight from the variant's texture path.
 */
package traffico.feature.speed_bump.client;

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
import traffico.feature.speed_bump.SpeedBumpVariant;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.properties.PropertyAxis;

public class BakedModelSpeedBump extends BakedModelBase implements IBakedModel {

    private SpeedBumpVariant variant;
    private IModel model;

    public BakedModelSpeedBump(SpeedBumpVariant variant, IModel model) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long random) {
        List<BakedQuad> quads = new ArrayList<>();

        if (state instanceof IExtendedBlockState) {
            PropertyAxis axis = state.func_177229_b(PropertyAxis.PROPERTY);
            AdaptationType type = ((IExtendedBlockState) state).getValue(BlockAdaptable.ADAPTATION_TYPE);
            // The variant is part of the key so that bakes of different variants never share a
            // CACHE entry.
            String key = Utils.combineToString(variant, axis, type);

            // Each axis and adaptation type is baked once, turned by the axis and moved by the
            // adaptation.
            if (!CACHE.containsKey(key)) {
                TRSRTransformation modelState = new TRSR()
                        .rotate(axis.getRotation())
                        .translate(type.getTranslationVector())
                        .build();
                CACHE.put(key, model.bake(modelState, FORMAT, TEXTURE_GETTER));
            }

            // Side and random go to the cached bake unchanged, so that model decides which faces
            // belong to each side.
            quads.addAll(CACHE.get(key).func_188616_a(state, side, random));
        }

        return quads;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        // For SMALL this looks up traffico:block/speed_bump/small.
        return TEXTURE_GETTER.apply(new ResourceLocation(variant.getTexture()));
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
    public ItemOverrideList func_188617_f() {
        // No item overrides, so the model never changes with the stack.
        return ItemOverrideList.field_188022_a;
    }
}
