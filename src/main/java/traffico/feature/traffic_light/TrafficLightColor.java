/*
 * Lists the housing finishes of traffic lights, each with a map color, and builds texture paths
 * from variant, finish and lamp state. getTextures collects the base texture and one front texture
 * per LightColor for a variant, while getTextureMap gives the two named textures for a single
 * state. find and parse turn strings back into a finish, logging a warning or error and falling
 * back to LIGHT_METAL.
 */
package traffico.feature.traffic_light;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;

import net.minecraft.block.material.MapColor;
import net.minecraft.util.ResourceLocation;

import traffico.init.Traffico;

public enum TrafficLightColor {

	//================================================================================
	// Enums
	//================================================================================

	LIGHT_METAL("light_metal", MapColor.field_193569_U),
	DARK_METAL("dark_metal", MapColor.field_193568_T),
	STAINED_SHEET_METAL("stained_sheet_metal", MapColor.field_193560_ab),
	YELLOW_METAL("yellow_metal", MapColor.field_193565_Q);

	//================================================================================
	// Static Final
	//================================================================================

	public static final ImmutableList<TrafficLightColor> VALUES = ImmutableList.copyOf(values());

	//================================================================================
	// Constructor
	//================================================================================
	
	public final String name;
	public final MapColor mapColor;

	TrafficLightColor(String name, MapColor mapColor) {
		this.name = name;
		this.mapColor = mapColor;
	}

	//================================================================================
	// Render
	//================================================================================

	public String getTexture(TrafficLightVariant variant) {
		// Relies on the variant's toString returning its name; for example, VERTICAL with
		// DARK_METAL gives traffico:block/traffic_light/vertical_dark_metal.
		return "traffico:block/traffic_light/" + variant + "_" + name;
	}

	public String getFrontTexture(TrafficLightVariant variant, LightColor color) {
		// For example, HORIZONTAL, YELLOW_METAL and RED_AND_YELLOW give
		// traffico:block/traffic_light/horizontal_yellow_metal_front_red_and_yellow.
		return "traffico:block/traffic_light/" + variant + "_" + name + "_front_" + color;
	}

	public HashSet<ResourceLocation> getTextures(TrafficLightVariant variant) {
		// An anonymous HashSet subclass fills itself in an instance initializer, giving seven
		// locations: the base texture plus one front per LightColor value.
		return new HashSet<ResourceLocation>() {{
			add(new ResourceLocation(getTexture(variant)));
			for (LightColor color : LightColor.VALUES)
				add(new ResourceLocation(getFrontTexture(variant, color)));
		}};
	}

	public ImmutableMap<String, String> getTextureMap(TrafficLightVariant variant, LightColor color) {
		return ImmutableMap.of(
				"texture",
				getTexture(variant),
				"front",
				getFrontTexture(variant, color)
		);
	}

	//================================================================================
	// Parse
	//================================================================================

	public static TrafficLightColor find(String string) {
		// A null input gets a warning instead of an exception and returns the fallback.
		final TrafficLightColor fallback = LIGHT_METAL;
		if (string == null) {
			Traffico.warnNullArgument("TrafficLightColor.find", "string");
			return fallback;
		}
		// This is a substring match, so a longer name such as a registry name matches, and the
		// first finish in declaration order wins; for example, traffic_light_vertical_dark_metal
		// gives DARK_METAL.
		for (TrafficLightColor color : VALUES)
			if (string.contains(color.name))
				return color;
		Traffico.parsingWarning(string, fallback);
		return fallback;
	}

	public static TrafficLightColor parse(String string) {
		// Needs an exact name; any other string, including null, is logged as a parsing error and
		// yields LIGHT_METAL.
		final TrafficLightColor fallback = LIGHT_METAL;
		for (TrafficLightColor color : VALUES)
			if (color.name.equals(string))
				return color;
		Traffico.parsingError(string, fallback);
		return fallback;
	}

	//================================================================================
	// Overridden
	//================================================================================

	@Override
	public String toString() {
		return name;
	}

}
