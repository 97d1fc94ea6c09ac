/*
 * Sidewalk styles, each with a lowercase name that serves as its string form and as the key for
 * its tooltip. Two lookups turn text into a style: find takes the first style whose name appears
 * anywhere in the input, and parse needs an exact name. When nothing matches, find logs a parsing
 * warning and parse a parsing error, and both return CONCRETE.
 */
package traffico.feature.sidewalk;

import traffico.init.Traffico;
import traffico.utils.Utils;

/**
 * Enum containing different styles of sidewalks (stone, gravel, etc).
 * 
 */
public enum SidewalkStyle {
	ANDESITE				("andesite"),
	BEACH_MOSAIC			("beach_mosaic"),
	BROWN_COBBLESTONE		("brown_cobblestone"),
	CIRCLES					("circles"),
	COARSE_ASPHALT			("coarse_asphalt"),
	COBBLESTONE				("cobblestone"),
	CONCRETE				("concrete"),
	CONCRETE_CHEQUER		("concrete_chequer"),
	CONCRETE_CIRCLE			("concrete_circle"),
	CONCRETE_DIAMOND		("concrete_diamond"),
	DARK_PRISMARINE			("dark_prismarine"),
	DIORITE					("diorite"),
	END_BRICKS				("end_bricks"),
	EXOTIC_COBBLESTONE		("exotic_cobblestone"),
	FAKE_GRASS				("fake_grass"),
	GRANITE					("granite"),
	GRASS					("grass"),
	GRAVEL					("gravel"),
	LATIN_MOSAIC			("latin_mosaic"),
	NETHER_BRICKS			("nether_bricks"),
	POLISHED_ANDESITE		("polished_andesite"),
	POLISHED_DIORITE		("polished_diorite"),
	POLISHED_GRANITE		("polished_granite"),
	RED_DIAMONDS			("red_diamonds"),
	SANDSTONE				("sandstone"),
	SMALL_STONE_BRICKS		("small_stone_bricks"),
	STAINED_CONCRETE		("stained_concrete"),
	STONE_BLOCKS			("stone_blocks"),
	STONE_BRICKS			("stone_bricks"),
	STONE_MOSAIC			("stone_mosaic"),
	STONE_TILES				("stone_tiles"),
	WHITE_STONE_TILES		("white_stone_tiles");
	
	/**
	 * Built once, so lookups do not copy the array on each call; it keeps declaration order, on
	 * which find depends.
	 */
	public static final SidewalkStyle[] VALUES = SidewalkStyle.values();
	
	public final String name;

	SidewalkStyle(String name) {
		this.name = name;
	}

	public String getItemDescription() {
		return Utils.generateTooltip("sidewalk", this);
	}

	@Override
	public String toString() {
		return this.name;
	}
	
	public static SidewalkStyle find(String string) {
		final SidewalkStyle fallback = SidewalkStyle.CONCRETE;
		
		// A null input is reported and answered with the fallback before contains could be called
		// on it.
		if (string == null) {
			Traffico.warnNullArgument("SidewalkStyle.find", "string");
			return fallback;
		}
		
		for (SidewalkStyle style : SidewalkStyle.VALUES) {
			// Substring matching returns the first hit in declaration order, so an earlier,
			// shorter name can win: "concrete_chequer" contains "concrete" and yields CONCRETE,
			// not CONCRETE_CHEQUER.
			if (string.contains(style.name)) {
				return style;
			}
		}
		
		Traffico.parsingWarning(string, fallback);
		return fallback;
	}
	
	public static SidewalkStyle parse(String string) {
		final SidewalkStyle fallback = SidewalkStyle.CONCRETE;
		
		for (SidewalkStyle style : SidewalkStyle.VALUES) {
			// Calling equals on the constant's name lets a null input match nothing and reach the
			// error path instead of throwing.
			if (style.name.equals(string)) {
				return style;
			}
		}
		
		Traffico.parsingError(string, fallback);
		return fallback;
	}
}
