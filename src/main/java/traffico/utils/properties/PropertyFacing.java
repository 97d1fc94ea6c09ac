/*
 * The same eight clockwise directions and rotations as the direction enum, but exposed as a block
 * property keyed "facing". The opposite lookup and the diagonal test both rely on the IDs 0 to 7
 * following list order.
 */
package traffico.utils.properties;

import com.google.common.collect.ImmutableList;

import javax.vecmath.Vector3f;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum PropertyFacing implements IStringSerializable
{
	NORTH("north", 0, 180), NORTH_EAST("north_east", 1, 180), EAST("east", 2, 90), SOUTH_EAST("south_east", 3, 90), SOUTH("south", 4, 0), SOUTH_WEST("south_west", 5, 0), WEST("west", 6, -90), NORTH_WEST("north_west", 7, -90);

	public static final ImmutableList<PropertyFacing> VALUES;
	public static final int CARDINALITY;

	public static final PropertyEnum<PropertyFacing> PROPERTY;
	public final String name;
	public final int ID;
	public final Vector3f rotation;

	private PropertyFacing(String name, int ID, int modelRotation)
	{
		this.name = name;
		this.ID = ID;
		this.rotation = new Vector3f(0F, modelRotation, 0F);
	}

	public boolean isDiagonal()
	{
		// Odd IDs are diagonal, e.g. SOUTH_WEST with ID 5.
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

	public static PropertyFacing byID(int ID)
	{
		return byID(ID, false);
	}

	public static PropertyFacing byID(int ID, boolean reverse)
	{
		// IDs are taken modulo eight, and reverse adds four, so WEST (6) gives 10 % 8 = 2, EAST. A
		// negative ID gives a negative index and get throws.
		return reverse ? VALUES.get((ID + CARDINALITY / 2) % CARDINALITY) : VALUES.get(ID % CARDINALITY);
	}

	static
	{
		// VALUES is set before CARDINALITY, which is read from it.
		VALUES = ImmutableList.copyOf(values());
		CARDINALITY = VALUES.size();
		PROPERTY = PropertyEnum.func_177709_a("facing", PropertyFacing.class);
	}
}
