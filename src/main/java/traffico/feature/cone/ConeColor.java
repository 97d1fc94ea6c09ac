/*
 * Lists the cone colors, each with a name used in texture paths and a map color, and resolves
 * colors from strings. The primary and secondary texture pair it builds is what the cone model is
 * retextured with.
 */
package traffico.feature.cone;

import com.google.common.collect.ImmutableMap;

import java.util.HashSet;

import net.minecraft.block.material.MapColor;
import net.minecraft.util.ResourceLocation;

import traffico.init.Traffico;

public enum ConeColor {
	RED("red", MapColor.field_193559_aa),
	ORANGE("orange", MapColor.field_193562_N),
	YELLOW("yellow", MapColor.field_193565_Q),
	REFLECTIVE("reflective", MapColor.field_193566_R),
	BLUE("blue", MapColor.field_193572_X),
	BLACK("black", MapColor.field_193560_ab),
	WHITE("white", MapColor.field_193561_M);
	public static final ConeColor[] VALUES = values();
	public final String name;
	public final MapColor mapColor;
	ConeColor(String name, MapColor color) {
		this.name = name; this.mapColor = color;
	}
	public ConeColor getSecondaryColor() {
		// White and black cones get a reflective secondary texture, and every other color gets
		// white; for example, RED pairs with WHITE and BLACK with REFLECTIVE.
		return this != WHITE && this != BLACK ? WHITE : REFLECTIVE;
	}
	public String getTexture() {
		return "traffico:block/cone/" + name;
	}
	public String getParticleTexture() {
		return "traffico:block/cone/" + name + "_particle";
	}
	public ImmutableMap<String, String> getTextureMap() {
		return ImmutableMap.of(
			"primary", getTexture(),
			"secondary", getSecondaryColor().getTexture()
		);
	}
	public static HashSet<ResourceLocation> getTextures() {
		// Yields two locations per color, the base and the particle texture, fourteen in all.
		return new HashSet<ResourceLocation>() {{
			for(ConeColor coneColor : VALUES) {
				add(new ResourceLocation(coneColor.getTexture()));
				add(new ResourceLocation(coneColor.getParticleTexture()));
			}
		}};
	}
	@Override
	public String toString() { return name; }
	/**
	 * Matches by substring in declaration order, so the first color whose name occurs anywhere in
	 * the string wins; a null string or no match returns ORANGE.
	 */
	public static ConeColor find(String string) {
		ConeColor fallback = ORANGE;
		if(string == null) Traffico.warnNullArgument("ConeColor.find", "string");
		else {
			for(ConeColor color : VALUES) {
				if(string.contains(color.name)) return color;
			}
			Traffico.parsingWarning(string, fallback);
		}
		return fallback;
	}
	/**
	 * Needs an exact name; a null string matches nothing and returns ORANGE after the error
	 * report.
	 */
	public static ConeColor parse(String string) {
		ConeColor fallback = ORANGE;
		for(ConeColor color : VALUES) {
			if(color.name.equals(string)) return color;
		}
		Traffico.parsingError(string, fallback);
		return fallback;
	}
}
