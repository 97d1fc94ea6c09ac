// Stand-in for PropertyEnum of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final ImmutableList<T> values;

    protected PropertyEnum(String name, Class<T> valueClass) {
        this.name = name;
        // No check for repeated value names, which the game rejects.
        this.values = ImmutableList.copyOf(valueClass.getEnumConstants());
    }

    /** A property that takes every constant of the enum. */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
        return new PropertyEnum<>(name, valueClass);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<T> getAllowedValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
