/*
 * Lists cone shapes with their width and height in sixteenths of a block. From these it derives
 * the offset for each position and the collision box. The baked model uses the same offsets, so
 * the box and the rendering shift together.
 */
package traffico.feature.cone;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.init.Traffico;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.adaptable.IBoxProvider;

public enum ConeVariant implements IBoxProvider {
	BIG("big", 14, 16),
	GIANT("giant", 12, 22),
	HUGE("huge", 10, 16),
	NORMAL("normal", 10, 12),
	POLE("pole", 8, 17),
	PORTABLE("portable", 12, 16),
	ROD("rod", 4, 18),
	SMALL("small", 6, 4),
	TALL("tall", 8, 16);
	public static final ConeVariant[] VALUES = values();
	public final String name;
	public final float length;
	public final float height;
	private final float translation;
	ConeVariant(String name, int length, int height) {
		this.name = name;
		// Sizes become block fractions, and translation is half the leftover width, so an offset
		// cone touches the block edge. For NORMAL, length 10/16 = 0.625 and translation (1 -
		// 0.625) / 2 = 0.1875.
		this.length = length / 16F; this.height = height / 16F;
		this.translation = (1F - this.length) / 2F;
	}
	public String getItemDescription() {
		return Utils.generateTooltip("cone", this);
	}
	public Vec3d getTranslation(ConePosition position) {
		Vec3d vector = null;
		switch(position) {
			// North is negative z and east is positive x; the diagonal points move along both axes
			// by the same amount.
			default: case CENTER: vector = new Vec3d(0, 0, 0); break;
			case NORTH: vector = new Vec3d(0, 0, -translation); break;
			case NORTH_EAST: vector = new Vec3d(translation, 0, -translation); break;
			case EAST: vector = new Vec3d(translation, 0, 0); break;
			case SOUTH_EAST: vector = new Vec3d(translation, 0, translation); break;
			case SOUTH: vector = new Vec3d(0, 0, translation); break;
			case SOUTH_WEST: vector = new Vec3d(-translation, 0, translation); break;
			case WEST: vector = new Vec3d(-translation, 0, 0); break;
			case NORTH_WEST: vector = new Vec3d(-translation, 0, -translation); break;
		}
		return vector;
	}
	@Override
	public AxisAlignedBB getBox(IExtendedBlockState state) {
		Vec3d translation = getTranslation(state.func_177229_b(ConePosition.PROPERTY));
		// The box is shifted first by the position offset, then by the adaptation type's
		// translation vector.
		return Utils.getCenteredBox(length, height, length).func_191194_a(translation).func_191194_a(state.getValue(BlockAdaptable.ADAPTATION_TYPE).getTranslationVector());
	}
	@Override
	public String toString() { return name; }
	/**
	 * Substring match in declaration order, where the first hit wins; a null string or no match
	 * gives NORMAL.
	 */
	public static ConeVariant find(String string) {
		ConeVariant fallback = NORMAL;
		if(string == null) Traffico.warnNullArgument("ConeVariant.find", "string");
		else {
			for(ConeVariant variant : VALUES) {
				if(string.contains(variant.name)) return variant;
			}
			Traffico.parsingWarning(string, fallback);
		}
		return fallback;
	}
	/**
	 * Accepts only an exact name; otherwise it reports an error and returns NORMAL.
	 */
	public static ConeVariant parse(String string) {
		ConeVariant fallback = NORMAL;
		for(ConeVariant variant : VALUES) {
			if(variant.name.equals(string)) return variant;
		}
		Traffico.parsingError(string, fallback);
		return fallback;
	}
}
