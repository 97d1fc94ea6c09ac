// Stand-in for IItemColor of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int func_186726_a(ItemStack stack, int tintIndex);
}
