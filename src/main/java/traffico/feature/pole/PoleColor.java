package traffico.feature.pole;

import com.google.common.collect.ImmutableMap;

import java.util.HashSet;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.init.Traffico;
import traffico.utils.adaptable.IBoxProvider;

/**
 * Colors of poles that can be used.
 */
public enum PoleColor implements IBoxProvider
{
	LIGHT(			"light",		MapColor.field_193569_U),
	DARK(			"dark",			MapColor.field_193568_T),
	STAINED_SHEET_METAL("stained_sheet_metal", MapColor.field_193560_ab),
	EASTER_EGG(		"easter_egg",	MapColor.field_193565_Q);
	
	/**
	 * Cached copy of values(); the declaration order decides which color find() matches first.
	 */
	public static final PoleColor[] VALUES = values();
	
	public final String name;
	public final MapColor mapColor;
	
	private PoleColor(String name, MapColor mapColor)
	{
		this.name = name;
		this.mapColor = mapColor;
	}
	
	public String getTexture()
	{
		return "traffico:block/pole/" + name;
	}
	
	public ImmutableMap<String, String> getTextureMap()
	{
		return ImmutableMap.of("texture", getTexture());
	}
	
	public HashSet<ResourceLocation> getTextures()
	{
		return new HashSet<ResourceLocation>() {{
			this.add(new ResourceLocation(getTexture()));
		}};
	}
	
	@Override
	public AxisAlignedBB getBox(IExtendedBlockState state)
	{
		// A pole color contributes the full block box.
		return Block.field_185505_j; // Full box
	}
	
	@Override
	public String toString()
	{
		return name;
	}
	
	/**
	 * Takes the given string and returns the {@link PoleColor} it is containing (i. e. it searches for contained names).
	 * 
	 * @param string - The {@code String} that should be searched for {@link PoleColor} names.
	 */
	public static PoleColor find(String string)
	{
		// A null input or a string with no known name falls back to LIGHT, with a warning instead
		// of an error.
		PoleColor fallback = LIGHT;
		
		if(string == null) {
			Traffico.warnNullArgument("PoleColor.find", "string");
			return fallback;
		} else for(PoleColor color : VALUES)
			if(string.contains(color.name))
				return color;
		
		Traffico.parsingWarning(string, fallback);
		return fallback;
	}
	
	/**
	 * Parses the given string into a {@link PoleColor}.
	 * 
	 * @param string - The name of a {@link PoleColor} that should be parsed.
	 */
	public static PoleColor parse(String string)
	{
		PoleColor fallback = LIGHT;
		
		// Only an exact name match succeeds. A null string matches nothing and reports a parsing
		// error before returning LIGHT.
		for(PoleColor color : VALUES)
			if(color.name.equals(string))
				return color;
		
		Traffico.parsingError(string, fallback);
		return fallback;
	}
}
