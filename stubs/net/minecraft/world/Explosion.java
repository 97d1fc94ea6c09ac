// Stand-in for Explosion of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.world;

public class Explosion {
}
