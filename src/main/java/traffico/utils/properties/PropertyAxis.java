/*
 * Two-valued block property keyed "axis" for the X and Z world axes, with a mapping from a
 * horizontal facing and a Y rotation for each axis.
 */
package traffico.utils.properties;

import javax.vecmath.Vector3f;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public enum PropertyAxis implements IStringSerializable
{
	X_AXIS("x_axis", 0), Z_AXIS("z_axis", 1);

	public static final PropertyEnum<PropertyAxis> PROPERTY;
	public final String name;
	public final int ID;

	private PropertyAxis(String name, int ID)
	{
		this.name = name;
		this.ID = ID;
	}

	public static PropertyAxis byID(int ID)
	{
		// ID is reduced modulo 2, so 3 gives Z_AXIS; a negative ID makes a negative index and
		// throws.
		return values()[ID % values().length];
	}

	public static PropertyAxis byFacing(EnumFacing facing)
	{
		// Facings along north–south lie on Z and east–west on X; UP and DOWN fall to the default
		// and throw.
		switch(facing)
		{
		case NORTH:
		case SOUTH:
			return Z_AXIS;
		case EAST:
		case WEST:
			return X_AXIS;
		default:
			throw new IllegalArgumentException("Only horizontal facings!");
		}
	}

	public Vector3f getRotation()
	{
		// Builds a new vector on each call, turned 90 degrees about Y for X_AXIS and unturned for
		// Z_AXIS.
		return new Vector3f(0F, this == X_AXIS ? 90F : 0F, 0F);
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

	static
	{
		PROPERTY = PropertyEnum.func_177709_a("axis", PropertyAxis.class);
	}
}
