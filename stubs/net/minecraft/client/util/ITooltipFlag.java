// Stand-in for ITooltipFlag of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.util;

/**
 * Lacks the game's isAdvanced.
 */
public interface ITooltipFlag {
}
