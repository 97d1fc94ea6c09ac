// Stand-in for PropertyBool of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class PropertyBool implements IProperty<Boolean> {
    private static final ImmutableList<Boolean> VALUES = ImmutableList.of(true, false);
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<Boolean> getAllowedValues() {
        return VALUES;
    }

    @Override
    public String toString() {
        // Just the name; the game's version adds value class and allowed values.
        return name;
    }
}
