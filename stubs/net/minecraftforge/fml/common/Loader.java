// Stand-in for Forge's mod loader of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loads a @Mod class on a side, doing Forge's part in Forge's order. */
public class Loader {
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static String activeModId = "minecraft";

    public static String activeModId() {
        return activeModId;
    }

    public static List<String> loadedModIds() {
        return MOD_IDS;
    }

    public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
        String modId = modClass.getAnnotation(Mod.class).modid();
        activeModId = modId;
        FMLCommonHandler.instance().side = side;
        MOD_IDS.add(modId);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(mod, mod);
            if (proxy != null)
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        fire(mod, new FMLPreInitializationEvent(modId));
        // Posts Register for blocks and items only, where Forge posts one for every registry, such
        // as biomes and sounds.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        if (side == Side.CLIENT)
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }
}
