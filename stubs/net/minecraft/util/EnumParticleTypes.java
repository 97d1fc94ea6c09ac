// Stand-in for EnumParticleTypes of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

public enum EnumParticleTypes {
    /**
     * Only one of the game's particle types.
     */
    LAVA
}
