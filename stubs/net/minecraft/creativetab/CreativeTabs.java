// Stand-in for CreativeTabs of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    /** The game's tabs, in the order they were made. */
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    public String getLabel() {
        return label;
    }

    public abstract ItemStack func_78016_d();

    public abstract void func_78018_a(NonNullList<ItemStack> items);
}
