/*
 * Carries the shared start-up steps for each loading phase. Pre-initialization subscribes the
 * block registry and the missing-mapping handler to the Forge event bus, creates all blocks, and
 * only after that builds the creative tabs. The other two phases do nothing here.
 */
package traffico.init;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    
    @Mod.EventHandler
    public void preInitialization(FMLPreInitializationEvent event) {
        registerEventHandlers(Registry.INSTANCE, MissingMappingFixer.INSTANCE);
        Registry.initialize();
        CreativeTabFactory.INSTANCE.init();
    }
    
    @Mod.EventHandler
    public void initialization(FMLInitializationEvent event) {
       
    }
    
    @Mod.EventHandler
    public void postInitialization(FMLPostInitializationEvent event) {
    }
    
    /**
     * Any number of handlers can be subscribed in one call, and each object is registered in
     * argument order.
     */
    protected void registerEventHandlers(Object ...eventHandlers) {
        for (Object eventHandler: eventHandlers) {
            MinecraftForge.EVENT_BUS.register(eventHandler);
        }
    }
}
