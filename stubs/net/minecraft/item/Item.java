// Stand-in for Item of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public String func_77667_c(ItemStack stack) {
        // Uses the registry path; the game uses the item's set translation key.
        return "item." + getRegistryName().func_110623_a();
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }
}
