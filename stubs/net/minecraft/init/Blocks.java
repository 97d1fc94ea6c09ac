// Stand-in for Blocks of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Made here, not taken from the block registry.
 */
public class Blocks {
    /** What an empty position holds. */
    public static final Block field_150350_a = new Block(Material.field_151594_q).setRegistryName("minecraft:air");
    public static final Block field_150355_j = new Block(Material.field_151594_q).setRegistryName("minecraft:water");
}
