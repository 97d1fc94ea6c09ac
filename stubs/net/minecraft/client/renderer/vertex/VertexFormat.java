// Stand-in for VertexFormat of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.vertex;

/**
 * No elements, unlike the game's format.
 */
public class VertexFormat {
}
