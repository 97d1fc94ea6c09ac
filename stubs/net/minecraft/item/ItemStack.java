// Stand-in for ItemStack of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    /** The empty stack: a blank slot. */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;

    public ItemStack(Block block) {
        this(Item.BY_BLOCK.get(block));
    }

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        // Null for the empty stack; the game gives air.
        return item;
    }
}
