/*
 * Builds the pole's render quads from its extended block state. Ten connection flags are read
 * once. They choose a straight or diagonal base, add one rotated arm per connected side, and add a
 * foot piece matching the adaptation type when the pole connects downward. Side arms are baked
 * lazily per rotation and kept in the inherited CACHE under a key built from the variant and side
 * name. Each later lookup for that key reuses the same baked model.
 */
package traffico.feature.pole.client;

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
import traffico.feature.pole.BlockPole;
import traffico.feature.pole.PoleColor;
import traffico.feature.pole.PoleVariant;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;

public class BakedModelPole extends BakedModelBase implements IBakedModel {

	/**
	 * Rows follow the order north, east, south, west, up, down used by addStraightSides. Each row
	 * gives the x and z angles in degrees for TRSR.rotate(x, 0, z), so north becomes rotate(90, 0,
	 * 0).
	 */
	public static final int[][] rotations = {
			{ 90, 0 },
			{ 0, 90 },
			{ -90, 0 },
			{ 0, -90 },
			{ 180, 0 },
			{ 0, 0 },
	};

	private final PoleVariant variant;
	private final PoleColor color;

	private final IBakedModel straightBaseModel;
	private final IBakedModel diagonalBaseModel;

	private final IModel straightSideModel;
	private final IModel diagonalSideModel;

	/**
	 * Indexed by addAdaptation as 0 cuboid, 1 slab, 2 halfslab, so callers must pass them in that
	 * order.
	 */
	private final IBakedModel[] adaptations;

	public BakedModelPole(
			PoleVariant variant,
			PoleColor color,
			IBakedModel straightBaseModel,
			IBakedModel diagonalBaseModel,
			IModel straightSideModel,
			IModel diagonalSideModel,
			IBakedModel... adaptations
	) {
		this.variant = variant;
		this.color = color;

		this.straightBaseModel = straightBaseModel;
		this.diagonalBaseModel = diagonalBaseModel;

		this.straightSideModel = straightSideModel;
		this.diagonalSideModel = diagonalSideModel;

		this.adaptations = adaptations;
	}

	/**
	 * Any state that is not an IExtendedBlockState, null included, yields an empty list. The rand
	 * argument is ignored and sub-models are always queried with 0.
	 */
	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState blockState, @Nullable EnumFacing side, long rand) {
		List<BakedQuad> quads = new ArrayList<>();

		if (blockState instanceof IExtendedBlockState) {
			IExtendedBlockState state = (IExtendedBlockState) blockState;

			boolean
					north = state.getValue(BlockPole.NORTH),
					north_east = state.getValue(BlockPole.NORTH_EAST),
					east = state.getValue(BlockPole.EAST),
					south_east = state.getValue(BlockPole.SOUTH_EAST),
					south = state.getValue(BlockPole.SOUTH),
					south_west = state.getValue(BlockPole.SOUTH_WEST),
					west = state.getValue(BlockPole.WEST),
					north_west = state.getValue(BlockPole.NORTH_WEST),
					up = state.getValue(BlockPole.UP),
					down = state.getValue(BlockPole.DOWN);

			this.addBase(quads, state, side, north, north_east, east, south_east, south, south_west, west, north_west, up, down);
			this.addStraightSides(quads, state, side, north, east, south, west, up, down);
			this.addDiagonalSides(quads, state, side, north_east, south_east, south_west, north_west);

			// The foot piece is only added when the pole connects downward, so ADAPTATION_TYPE is
			// read only in that case.
			if (down) {
				AdaptationType type = state.getValue(BlockAdaptable.ADAPTATION_TYPE);
				this.addAdaptation(type, quads, state, side);
			}
		}

		return quads;
	}

	/**
	 * Flags arrive as north, north_east, east, south_east, south, south_west, west, north_west,
	 * up, down. Even indices 0 to 6 plus 8 and 9 are straight links, and odd indices 1 to 7 are
	 * diagonals.
	 */
	private boolean addBase(List<BakedQuad> quads, IBlockState state, EnumFacing side, boolean... renderSide) {
		// The diagonal base is used only when no straight link is set and at least one diagonal
		// is. For example, north_east alone picks the diagonal base, while north_east with up
		// falls back to the straight one. The boolean result is not used by the caller.
		if (!renderSide[0] && !renderSide[2] && !renderSide[4] && !renderSide[6] && !renderSide[8] && !renderSide[9]
				&& ((renderSide[1] || renderSide[3] || renderSide[5] || renderSide[7]))) {
			return quads.addAll(diagonalBaseModel.func_188616_a(state, side, 0));
		}
		return quads.addAll(straightBaseModel.func_188616_a(state, side, 0));
	}

	private void addStraightSides(List<BakedQuad> quads, IBlockState state, EnumFacing side, boolean... renderSide) {
		String[] sides = { "north", "east", "south", "west", "up", "down" };
		for (int i = 0; i < renderSide.length; i++) {
			if (renderSide[i]) {
				String key = Utils.combineToString(variant, sides[i]);
				// Baking happens once per key. Later calls reuse the cached model, so a change to
				// rotations has no effect on a side already cached under the same key.
				if (!CACHE.containsKey(key)) {
					TRSRTransformation modelState = new TRSR()
							.rotate(rotations[i][0], 0, rotations[i][1])
							.build();
					IBakedModel bakedModel = straightSideModel.bake(modelState, FORMAT, TEXTURE_GETTER);
					CACHE.put(key, bakedModel);
				}
				quads.addAll(CACHE.get(key).func_188616_a(state, side, 0));
			}
		}
	}

	private void addDiagonalSides(List<BakedQuad> quads, IBlockState state, EnumFacing side, boolean... renderSide) {
		String[] sides = { "north_east", "south_east", "south_west", "north_west" };
		for (int i = 0; i < renderSide.length; i++) {
			if (renderSide[i]) {
				String key = Utils.combineToString(variant, sides[i]);
				if (!CACHE.containsKey(key)) {
					// Index i turns the arm by -90*i degrees about y: north_east 0, south_east
					// -90, south_west -180, north_west -270. South_east and north_west are also
					// lowered by 0.001.
					TRSRTransformation modelState = new TRSR()
							.rotate(0, -90 * i, 0)
							.translate(0, i % 2 == 1 ? -0.001f : 0, 0)
							.build();
					IBakedModel bakedModel = diagonalSideModel.bake(modelState, FORMAT, TEXTURE_GETTER);
					CACHE.put(key, bakedModel);
				}
				quads.addAll(CACHE.get(key).func_188616_a(state, side, 0));
			}
		}
	}

	/**
	 * Adaptation types other than these three add nothing.
	 */
	private void addAdaptation(AdaptationType type, List<BakedQuad> quads, IBlockState state, EnumFacing side) {
		switch (type) {
			case CUBOID:
				quads.addAll(adaptations[0].func_188616_a(state, side, 0));
				break;

			case SLAB:
				quads.addAll(adaptations[1].func_188616_a(state, side, 0));
				break;

			case HALFSLAB:
				quads.addAll(adaptations[2].func_188616_a(state, side, 0));
				break;
		}
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		// Resolves the color's texture through the inherited TEXTURE_GETTER each time it is
		// called.
		return TEXTURE_GETTER.apply(new ResourceLocation(color.getTexture()));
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
