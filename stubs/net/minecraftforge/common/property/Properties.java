// Stand-in for Properties of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.common.property;

import net.minecraft.block.properties.IProperty;

public class Properties {
    /** An unlisted property that takes the listed property's name and values. */
    public static <V extends Comparable<V>> IUnlistedProperty<V> toUnlisted(IProperty<V> property) {
        return new IUnlistedProperty<V>() {
            @Override
            public String getName() {
                return property.getName();
            }

            @Override
            public boolean isValid(V value) {
                return property.getAllowedValues().contains(value);
            }

            @Override
            public String toString() {
                return property.getName();
            }
        };
    }
}
