// Stand-in for BlockRenderLayer of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

public enum BlockRenderLayer {
    /**
     * Lacks the game's mipped and translucent layers.
     */
    SOLID, CUTOUT
}
