// Stand-in for ITickable of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
