// Stand-in for ItemBlock of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        // Mapped to its block on creation, not on registration.
        BY_BLOCK.put(block, this);
    }

    public Block func_179223_d() {
        return field_150939_a;
    }
}
