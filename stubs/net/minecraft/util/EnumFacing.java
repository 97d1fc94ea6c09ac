// Stand-in for EnumFacing of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

public enum EnumFacing {
    /**
     * Constants only, without the game's methods.
     */
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
