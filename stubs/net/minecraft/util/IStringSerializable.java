// Stand-in for IStringSerializable of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
