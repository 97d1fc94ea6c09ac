// Stand-in for IProperty of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();
}
