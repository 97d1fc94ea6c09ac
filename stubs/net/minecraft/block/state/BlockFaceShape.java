// Stand-in for BlockFaceShape of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.state;

/**
 * Only two of the game's face shapes.
 */
public enum BlockFaceShape {
    SOLID, UNDEFINED
}
