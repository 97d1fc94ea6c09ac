// Stand-in for FMLPostInitializationEvent of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
