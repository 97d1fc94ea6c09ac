/*
 * Two-valued block property keyed "axis" naming the X and Z world axes.
 */
package traffico.utils.properties;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum WorldAxis implements IStringSerializable
{
	X("x", 0), Z("z", 1);

	public static final PropertyEnum<WorldAxis> PROPERTY;
	public final String name;
	public final int ID;

	private WorldAxis(String name, int ID)
	{
		this.name = name;
		this.ID = ID;
	}

	@Override
	public String func_176610_l()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return name;
	}

	public static WorldAxis fromID(int ID)
	{
		// Returns the constant one position past ID modulo 2: fromID(0) gives Z and fromID(1)
		// gives X, the opposite of the constants' own ID fields.
		return values()[(ID + 1) % 2];
	}

	static
	{
		PROPERTY = PropertyEnum.func_177709_a("axis", WorldAxis.class);
	}
}
