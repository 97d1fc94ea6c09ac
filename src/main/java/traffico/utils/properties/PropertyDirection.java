/*
 * Eight compass directions, straight and diagonal in clockwise order, exposed as a block property
 * keyed "direction". Each has an ID from 0 to 7, a serialized name and a fixed Y rotation. byID
 * wraps IDs and can jump to the opposite direction.
 */
package traffico.utils.properties;

import com.google.common.collect.ImmutableList;

import javax.vecmath.Vector3f;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum PropertyDirection implements IStringSerializable
{
	/**
	 * Rotations come in pairs, so each diagonal shares the rotation of the straight direction just
	 * before it: NORTH_EAST is 180, like NORTH.
	 */
	NORTH("north", 0, 180), NORTH_EAST("north_east", 1, 180), EAST("east", 2, 90), SOUTH_EAST("south_east", 3, 90), SOUTH("south", 4, 0), SOUTH_WEST("south_west", 5, 0), WEST("west", 6, -90), NORTH_WEST("north_west", 7, -90);

	public static final ImmutableList<PropertyDirection> VALUES;
	public static final int CARDINALITY;

	public static final PropertyEnum<PropertyDirection> PROPERTY;
	public final String name;
	public final int ID;
	public final Vector3f rotation;

	private PropertyDirection(String name, int ID, int modelRotation)
	{
		this.name = name;
		this.ID = ID;
		this.rotation = new Vector3f(0F, modelRotation, 0F);
	}

	public boolean isDiagonal()
	{
		// Odd IDs are the four diagonals.
		return (ID & 1) == 1;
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
		// Computed from ID, not from rotation: EAST (ID 2) gives 180 while its rotation is 90.
		return ID * 90;
	}

	public static PropertyDirection byID(int ID)
	{
		return byID(ID, false);
	}

	public static PropertyDirection byID(int ID, boolean reverse)
	{
		// Reverse adds half of eight: NORTH (0) becomes SOUTH (4), and NORTH_WEST (7) gives 11 % 8
		// = 3, SOUTH_EAST.
		return reverse ? VALUES.get((ID + CARDINALITY / 2) % CARDINALITY) : VALUES.get(ID % CARDINALITY);
	}

	static
	{
		VALUES = ImmutableList.copyOf(values());
		CARDINALITY = VALUES.size();
		PROPERTY = PropertyEnum.func_177709_a("direction", PropertyDirection.class);
	}
}
