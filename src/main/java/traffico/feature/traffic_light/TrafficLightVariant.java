/*
 * Describes the two traffic light shapes by their size in block units and derives each block's
 * selection and collision box from its facing. It also provides the item tooltip text and converts
 * strings back into a variant, falling back to VERTICAL.
 */
package traffico.feature.traffic_light;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;

import traffico.init.Traffico;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.properties.PropertyFacing;

public enum TrafficLightVariant {

	//================================================================================
	// Enums
	//================================================================================

	VERTICAL("vertical", 10, 16, 10),
	HORIZONTAL("horizontal", 16, 10, 10);

	//================================================================================
	// Static Final
	//================================================================================

	public static final TrafficLightVariant[] VALUES = values();

	//================================================================================
	// Constructor
	//================================================================================

	public final String name;
	public final float length;
	public final float height;
	public final float width;

	// Sizes are given in pixels; one pixel is 1/16 of a block
	TrafficLightVariant(String name, int length, int height, int width) {
		this.name = name;
		// For example, 10 pixels becomes 10/16 = 0.625 of a block.
		this.length = length * TRSR.PIXEL;
		this.height = height * TRSR.PIXEL;
		this.width = width * TRSR.PIXEL;
	}

	//================================================================================
	// Collision Box
	//================================================================================

	public AxisAlignedBB getBox(IBlockState state) {
		final PropertyFacing facing = state.func_177229_b(PropertyFacing.PROPERTY);
		if (this == HORIZONTAL) {
			// For diagonal facings, the horizontal shape uses the mean of length and height for
			// both horizontal sides, (16 + 10) / 2 = 13 pixels, and passes TRSR.SQRT2 as an extra
			// argument.
			if (facing.isDiagonal())
				return Utils.getCenteredBox((length + height) * 0.5f, height, (length + height) * 0.5f, TRSR.SQRT2);
			// East and west swap length and width, so the 16-pixel side follows the turned facing.
			if (facing == PropertyFacing.EAST || facing == PropertyFacing.WEST)
				return Utils.getCenteredBox(width, height, length);
			return Utils.getCenteredBox(length, height, width);
		}
		if (this == VERTICAL) {
			// The vertical shape keeps its sizes on diagonals and only adds the TRSR.SQRT2
			// argument.
			if (facing.isDiagonal())
				return Utils.getCenteredBox(length, height, width, TRSR.SQRT2);
			return Utils.getCenteredBox(length, height, width);
		}
		// Both constants return above, so this full-block box is only a default.
		return Block.field_185505_j;
	}

	//================================================================================
	// Items
	//================================================================================

	public String getItemDescription() {
		return Utils.generateTooltip("traffic_light", this);
	}

	//================================================================================
	// Parse
	//================================================================================

	public static TrafficLightVariant find(String string) {
		// Uses the same substring rules as TrafficLightColor.find: null or no match returns
		// VERTICAL, and vertical is tried before horizontal.
		final TrafficLightVariant fallback = VERTICAL;
		if (string == null) {
			Traffico.warnNullArgument("TrafficLightVariant.find", "string");
			return fallback;
		}
		for (TrafficLightVariant variant : VALUES)
			if (string.contains(variant.name))
				return variant;
		Traffico.parsingWarning(string, fallback);
		return fallback;
	}

	/**
	 * Any string that is not exactly vertical or horizontal, including null, is logged as a
	 * parsing error and yields VERTICAL.
	 */
	public static TrafficLightVariant parse(String string) {
		final TrafficLightVariant fallback = VERTICAL;
		for (TrafficLightVariant variant : VALUES)
			if (variant.name.equals(string))
				return variant;
		Traffico.parsingError(string, fallback);
		return fallback;
	}

	//================================================================================
	// Text
	//================================================================================

	@Override
	public String toString() {
		return name;
	}

}
