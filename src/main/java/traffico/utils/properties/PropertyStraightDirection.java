/*
 * Four cardinal directions, clockwise from north, exposed as a block property keyed "direction".
 * Each has an ID from 0 to 3 and a Y rotation of ID times 90 degrees.
 */
package traffico.utils.properties;

import com.google.common.collect.ImmutableList;

import javax.vecmath.Vector3f;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum PropertyStraightDirection implements IStringSerializable
{
	NORTH("north", 0), EAST("east", 1), SOUTH("south", 2), WEST("west", 3);

	public static final ImmutableList<PropertyStraightDirection> VALUES;
	public static final int CARDINALITY;
	public static final PropertyEnum<PropertyStraightDirection> PROPERTY;

	public final String name;
	public final int ID;
	public final Vector3f rotation;

	private PropertyStraightDirection(String name, int ID)
	{
		this.name = name;
		this.ID = ID;
		// WEST (3) gets 270 degrees; getDegrees returns the same value as an int.
		this.rotation = new Vector3f(0F, ID * 90, 0F);
	}

	@Override
	public String toString()
	{
		return name;
	}

	@Override
	public String func_176610_l()
	{
		return name;
	}

	public int getDegrees()
	{
		return ID * 90;
	}

	public static PropertyStraightDirection byID(int ID)
	{
		return byID(ID, false);
	}

	public static PropertyStraightDirection byID(int ID, boolean reverse)
	{
		// Reverse adds two: EAST (1) gives 3, WEST, and SOUTH (2) gives 0, NORTH. IDs wrap modulo
		// four, and a negative one makes get throw.
		return reverse ? VALUES.get((ID + CARDINALITY / 2) % CARDINALITY) : VALUES.get(ID % CARDINALITY);
	}

	static
	{
		// CARDINALITY reads VALUES, so the order of these two assignments matters.
		VALUES = ImmutableList.copyOf(values());
		CARDINALITY = VALUES.size();
		PROPERTY = PropertyEnum.func_177709_a("direction", PropertyStraightDirection.class);
	}
}
