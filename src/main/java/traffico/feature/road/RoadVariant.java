/*
 * Road materials, whose lowercase names serve as toString and feed into BlockRoadBase's registry
 * names.
 */
package traffico.feature.road;

import com.google.common.collect.ImmutableList;

public enum RoadVariant {
	ASPHALT("asphalt"),
	CONCRETE("concrete");

	public static final ImmutableList<RoadVariant> VALUES = ImmutableList.copyOf(values());
	/**
	 * Derived from VALUES, so it is 2 here.
	 */
	public static final int CARDINALITY = VALUES.size();

	public final String name;

	RoadVariant(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
