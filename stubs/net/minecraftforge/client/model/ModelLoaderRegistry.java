// Stand-in for ModelLoaderRegistry of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry {
    private static final List<ICustomModelLoader> LOADERS = new ArrayList<>();
    private static final IModel MISSING = new PlainModel(new ResourceLocation("builtin/missing"), ImmutableMap.of());

    public static void registerLoader(ICustomModelLoader loader) {
        LOADERS.add(loader);
    }

    public static List<ICustomModelLoader> getLoaders() {
        return LOADERS;
    }

    /** The first loader that accepts the location loads it; with none, the model file there. */
    public static IModel getModel(ResourceLocation location) throws Exception {
        // The first loader to accept wins here; Forge throws when two loaders accept.
        for (ICustomModelLoader loader : LOADERS)
            if (loader.accepts(location))
                return loader.loadModel(location);
        return new PlainModel(location, ImmutableMap.of());
    }

    public static IModel getMissingModel() {
        return MISSING;
    }

    /** Resources were reloaded: every loader hears of it. */
    public static void reload(IResourceManager resourceManager) {
        for (ICustomModelLoader loader : LOADERS)
            loader.func_110549_a(resourceManager);
    }
}
