/*
 * Names the nine spots a cone can take inside its block, the center plus eight compass points.
 * They are exposed as the block state property "position", and each one's ID is what is stored as
 * metadata.
 */
package traffico.feature.cone;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum ConePosition implements IStringSerializable {
	CENTER(0, "center"),
	NORTH(1, "north"),
	NORTH_EAST(2, "north_east"),
	EAST(3, "east"),
	SOUTH_EAST(4, "south_east"),
	SOUTH(5, "south"),
	SOUTH_WEST(6, "south_west"),
	WEST(7, "west"),
	NORTH_WEST(8, "north_west");
	public static final ConePosition[] VALUES = values();
	public static final PropertyEnum<ConePosition> PROPERTY = PropertyEnum.func_177709_a("position", ConePosition.class);
	public final int ID;
	public final String name;
	ConePosition(int id, String name) {
		this.ID = id; this.name = name;
	}
	@Override
	public String toString() { return name; }
	@Override
	public String func_176610_l() { return name; }
	/**
	 * IDs equal declaration order, so the wrapped meta indexes VALUES directly; a negative meta
	 * would give a negative index.
	 */
	public static ConePosition getPositionFromMeta(int meta) {
		return VALUES[meta % VALUES.length];
	}
}
