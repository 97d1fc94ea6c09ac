/*
 * Builds a wall's quads from a base model plus one side model per connected direction, reading the
 * connection flags and the adaptation type from an extended block state. ModelWall supplies the
 * variant and the two unbaked models. Each part is baked on first use with a transformation for
 * its direction and adaptation type, then kept in the inherited CACHE under a key made from the
 * variant, the part and the type. Later calls reuse those baked parts and only gather their quads.
 */
package traffico.feature.wall.client;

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
import traffico.feature.wall.BlockWall;
import traffico.feature.wall.WallVariant;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;

public class BakedModelWall extends BakedModelBase implements IBakedModel {

    private WallVariant variant;
    private IModel baseModel;
    private IModel sideModel;

    public BakedModelWall(WallVariant variant, IModel baseModel, IModel sideModel) {
        this.baseModel = baseModel;
        this.sideModel = sideModel;
        this.variant = variant;
    }

    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long random) {
        List<BakedQuad> quads = new ArrayList<>();

        // Without an extended state no adaptation type can be read, so nothing is drawn and the
        // list stays empty.
        if (state instanceof IExtendedBlockState) {
            boolean north = state.func_177229_b(BlockWall.NORTH);
            boolean east = state.func_177229_b(BlockWall.EAST);
            boolean south = state.func_177229_b(BlockWall.SOUTH);
            boolean west = state.func_177229_b(BlockWall.WEST);
            AdaptationType type = ((IExtendedBlockState) state).getValue(BlockAdaptable.ADAPTATION_TYPE);

            addBase(type, quads, state, side);
            addSides(type, quads, state, side, north, east, south, west);
        }

        return quads;
    }

    private void addBase(AdaptationType type, List<BakedQuad> quads, IBlockState state, EnumFacing side) {
        // The key includes the adaptation type because the height shift is baked into the model,
        // so each type needs its own baked copy.
        String key = Utils.combineToString(variant, "base", type);

        if (!CACHE.containsKey(key)) {
            TRSRTransformation modelState = new TRSR()
                    .translate(0, type.heightReduction, 0)
                    .build();
            IBakedModel bakedModel = baseModel.bake(modelState, FORMAT, TEXTURE_GETTER);

            CACHE.put(key, bakedModel);
        }

        // Quads are requested with a fixed seed of 0, not the random value passed in.
        quads.addAll(CACHE.get(key).func_188616_a(state, side, 0));
    }

    private void addSides(AdaptationType type, List<BakedQuad> quads, IBlockState state, EnumFacing side, boolean... renderSide) {
        // The sides array follows the same order as the north, east, south and west flags passed
        // in, so index i names both the cache key and the rotation.
        String[] sides = { "north", "east", "south", "west" };

        for (int i = 0; i < renderSide.length; i++) {
            if (renderSide[i]) {
                String key = Utils.combineToString(variant, sides[i], type);

                if (!CACHE.containsKey(key)) {
                    TRSRTransformation modelState = new TRSR()
                            .rotate(0, -90 * i, 0)
                            .translate(0, type.heightReduction, 0)
                            .build();
                    IBakedModel bakedModel = sideModel.bake(modelState, FORMAT, TEXTURE_GETTER);

                    CACHE.put(key, bakedModel);
                }

                quads.addAll(CACHE.get(key).func_188616_a(state, side, 0));
            }
        }
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        // Returns the sprite for this variant's texture, looked up through TEXTURE_GETTER.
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
        return ItemOverrideList.field_188022_a;
    }
}
