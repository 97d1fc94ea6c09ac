/*
 * Road colors with a lowercase name and map color, plus lookups that turn strings into a color and
 * fall back to DEFAULT with a logged warning or error when nothing fits.
 */
package traffico.feature.road;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.material.MapColor;

import traffico.init.Traffico;

public enum RoadColor {
	DEFAULT("default", MapColor.field_151665_m),
	WHITE("white", MapColor.field_151666_j),
	BLUE("blue", MapColor.field_151649_A),
	YELLOW("yellow", MapColor.field_151673_t);

	public static final ImmutableList<RoadColor> VALUES = ImmutableList.copyOf(values());
	/**
	 * Fixed at 4, matching the four constants above.
	 */
	public static final int CARDINALITY = 4;

	public final String name;
	public final MapColor mapColor;

	RoadColor(String name, MapColor mapColor) {
		this.name = name;
		this.mapColor = mapColor;
	}

	/**
	 * Loose match: returns the first color, in declaration order, whose name appears anywhere in
	 * the string, so "x_white_y" gives WHITE. Null logs a null-argument warning and gives DEFAULT,
	 * and no match logs a parsing warning and gives DEFAULT.
	 */
	public static RoadColor find(String string) {
		RoadColor fallback = DEFAULT;

		if (string == null) {
			Traffico.warnNullArgument("RoadColor.find", "string");
			return fallback;
		}

		for (RoadColor color: VALUES) {
			if (string.contains(color.name)) {
				return color;
			}
		}

		Traffico.parsingWarning(string, fallback);
		return fallback;
	}

	/**
	 * Exact match only. Null or unknown strings, including any string that merely contains a name,
	 * log a parsing error and return DEFAULT.
	 */
	public static RoadColor parse(String string) {
		RoadColor fallback = DEFAULT;

		for (RoadColor color: VALUES) {
			if (color.name.equals(string)) {
				return color;
			}
		}

		Traffico.parsingError(string, fallback);
		return fallback;
	}

	@Override
	public String toString() {
		return name;
	}
}
