/*
 * Four diagonal directions exposed as a block property keyed "direction". Each has a serialized
 * name, an ID from 1 to 4 and a Y rotation of ID times 90 degrees, so NORTH_WEST is turned 360.
 */
package traffico.utils.properties;

import com.google.common.collect.ImmutableList;

import javax.vecmath.Vector3f;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum PropertyDiagonalDirection implements IStringSerializable
{
	NORTH_EAST("north_east", 1),
	SOUTH_EAST("south_east", 2),
	SOUTH_WEST("south_west", 3),
	NORTH_WEST("north_west", 4);

	public static final ImmutableList<PropertyDiagonalDirection> VALUES;
	public static final int CARDINALITY;

	public static final PropertyEnum<PropertyDiagonalDirection> PROPERTY;
	public final String name;
	public final int ID;
	public final Vector3f rotation;

	private PropertyDiagonalDirection(String name, int ID)
	{
		this.name = name;
		this.ID = ID;
		this.rotation = new Vector3f(0F, ID * 90, 0F);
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

	public static PropertyDiagonalDirection byID(int ID)
	{
		return byID(ID, false);
	}

	public static PropertyDiagonalDirection byID(int ID, boolean reverse)
	{
		// Lookup is by position in VALUES, which starts at 0, not by the ID field: byID(1) gives
		// SOUTH_EAST and byID(4) wraps to NORTH_EAST. Reverse adds two, so position 0 maps to
		// SOUTH_WEST.
		return reverse ? VALUES.get((ID + CARDINALITY / 2) % CARDINALITY) : VALUES.get(ID % CARDINALITY);
	}

	static
	{
		// CARDINALITY depends on VALUES being assigned first.
		VALUES = ImmutableList.copyOf(values());
		CARDINALITY = VALUES.size();
		PROPERTY = PropertyEnum.func_177709_a("direction", PropertyDiagonalDirection.class);
	}
}
