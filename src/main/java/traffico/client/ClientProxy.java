/*
 * Adds client-only setup to CommonProxy's lifecycle handlers, calling super first in each so the
 * common setup runs before the client additions. Pre-initialization subscribes the model and
 * version-check handlers and registers the adaptable model loader. Initialization installs the
 * grass color handlers.
 */
package traffico.client;

import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import traffico.init.CommonProxy;

public class ClientProxy extends CommonProxy
{
    @Override
    @Mod.EventHandler
    public void preInitialization(FMLPreInitializationEvent event)
    {
        super.preInitialization(event);

        registerEventHandlers(ModelRegistry.INSTANCE, VersionChecker.INSTANCE);
        // The loader is registered in pre-initialization, ahead of model loading.
        registerModelLoaders(AdaptableModelLoader.INSTANCE);
    }

    @Override
    @Mod.EventHandler
    public void initialization(FMLInitializationEvent event)
    {
        super.initialization(event);

        // BLOCKS_WITH_GRASS is copied when this runs, so blocks added to that set afterwards get
        // no tint handler.
        ColorRegistry.INSTANCE.registerColorHandlers();
    }

    @Override
    @Mod.EventHandler
    public void postInitialization(FMLPostInitializationEvent event)
    {
        super.postInitialization(event);
    }

    /**
     * Each loader is passed to Forge's registry in argument order; an empty call registers
     * nothing.
     */
    private void registerModelLoaders(ICustomModelLoader ...modelLoaders)
    {
        for (ICustomModelLoader modelLoader : modelLoaders)
        {
            ModelLoaderRegistry.registerLoader(modelLoader);
        }
    }
}
