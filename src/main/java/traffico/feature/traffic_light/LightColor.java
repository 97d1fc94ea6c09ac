/*
 * Lists the lamp states a traffic light can show, which are stored in the light_color block-state
 * property and serialised by their lowercase name.
 */
package traffico.feature.traffic_light;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum LightColor implements IStringSerializable {

	GREEN("green", 0),
	YELLOW("yellow", 1),
	RED_AND_YELLOW("red_and_yellow", 2),
	RED("red", 3),
	ALL("all", 4),
	NONE("none", 5);

	/**
	 * Cached once, because values() builds a new array on every call.
	 */
	public static final LightColor[] VALUES = values();
	public static final PropertyEnum<LightColor> PROPERTY = PropertyEnum.func_177709_a("light_color", LightColor.class);

	public final String name;
	public final int ID;

	LightColor(String name, int ID) {
		this.name = name;
		this.ID = ID;
	}

	@Override
	public String func_176610_l() {
		// The same name is used for state serialisation and for toString, which the texture paths
		// depend on.
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
