// Stand-in for EnumHand of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
