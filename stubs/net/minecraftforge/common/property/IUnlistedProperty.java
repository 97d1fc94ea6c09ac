// Stand-in for IUnlistedProperty of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {
    String getName();

    boolean isValid(V value);
}
