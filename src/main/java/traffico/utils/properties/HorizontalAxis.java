/*
 * Enumerates four horizontal axes, two straight and two diagonal, each with an ID, a serialized
 * name and a Y rotation vector, and exposes them as a block property keyed "axis". byID looks
 * values up by position modulo the count, and can return the axis halfway round the list instead.
 */
package traffico.utils.properties;

import com.google.common.collect.ImmutableList;

import javax.vecmath.Vector3f;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum HorizontalAxis implements IStringSerializable
{
	NORTH_SOUTH("north_south", 0, 0), NORTHEAST_SOUTHWEST("northeast_southwest", 1, 0), EAST_WEST("east_west", 2, 90), SOUTHEAST_NORTHWEST("southeast_northwest", 3, 90);

	public static final ImmutableList<HorizontalAxis> VALUES;
	public static final int CARDINALITY;

	public static final PropertyEnum<HorizontalAxis> PROPERTY;
	public final String name;
	public final int ID;
	public final Vector3f rotation;

	private HorizontalAxis(String name, int ID, int modelRotation)
	{
		this.name = name;
		this.ID = ID;
		this.rotation = new Vector3f(0F, modelRotation, 0F);
	}

	public boolean isDiagonal()
	{
		// Odd IDs are the diagonals: NORTHEAST_SOUTHWEST is 1 and SOUTHEAST_NORTHWEST is 3.
		return (ID & 1) == 1;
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

	public static HorizontalAxis byID(int ID)
	{
		return byID(ID, false);
	}

	public static HorizontalAxis byID(int ID, boolean reverse)
	{
		// With four values, reverse adds two: ID 1 gives (1+2)%4 = 3, SOUTHEAST_NORTHWEST. ID must
		// be non-negative, since % keeps the sign and a negative index makes get throw.
		return reverse ? VALUES.get((ID + CARDINALITY / 2) % CARDINALITY) : VALUES.get(ID % CARDINALITY);
	}

	static
	{
		// Runs after all constants exist; CARDINALITY reads VALUES, so VALUES must be assigned
		// first.
		VALUES = ImmutableList.copyOf(values());
		CARDINALITY = VALUES.size();
		PROPERTY = PropertyEnum.func_177709_a("axis", HorizontalAxis.class);
	}
}
