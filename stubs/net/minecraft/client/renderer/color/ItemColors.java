// Stand-in for ItemColors of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    /**
     * Starts empty; the game's holds handlers for vanilla items.
     */
    private final Map<Item, IItemColor> handlers = new HashMap<>();

    /** Registers the handler for the items of the blocks. */
    public void func_186731_a(IItemColor handler, Block... blocks) {
        for (Block block : blocks)
            handlers.put(new ItemStack(block).func_77973_b(), handler);
    }

    public int getColor(ItemStack stack, int tintIndex) {
        IItemColor handler = handlers.get(stack.func_77973_b());
        return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
    }
}
