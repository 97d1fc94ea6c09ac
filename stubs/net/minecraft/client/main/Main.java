// Stand-in for the game's start of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.main;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loads Traffico on the client, or on the server when given "server", and prints what the game holds. */
public class Main {
    /**
     * Unlike the game's entry point, which parses launch options and starts the game, this only
     * reads an optional "server" word, loads the mod class and prints totals.
     */
    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && "server".equals(args[0]) ? Side.SERVER : Side.CLIENT;
        Class<?> modClass = Class.forName("traffico.init.Traffico");
        Loader.load(modClass, side);
        Mod mod = modClass.getAnnotation(Mod.class);
        System.out.println(mod.name() + " (" + mod.modid() + ") " + mod.version() + ", loaded on the " + side);
        System.out.println("blocks registered: " + ForgeRegistries.BLOCKS.getValuesCollection().size());
        System.out.println("items registered: " + ForgeRegistries.ITEMS.getValuesCollection().size());
        for (CreativeTabs tab : CreativeTabs.TABS) {
            NonNullList<ItemStack> items = NonNullList.create();
            tab.func_78018_a(items);
            long blanks = items.stream().filter(stack -> stack == ItemStack.field_190927_a).count();
            System.out.println("tab " + tab.getLabel() + ": " + (items.size() - blanks) + " items, " + blanks + " blank slots");
        }
        for (ICustomModelLoader loader : ModelLoaderRegistry.getLoaders())
            System.out.println("model loader: " + loader.getClass().getName());
    }
}
