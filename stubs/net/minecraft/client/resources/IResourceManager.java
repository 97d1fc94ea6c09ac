// Stand-in for IResourceManager of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.resources;

/**
 * No methods here; the game's loads resources.
 */
public interface IResourceManager {
}
