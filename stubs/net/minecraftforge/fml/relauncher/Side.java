// Stand-in for Side of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
