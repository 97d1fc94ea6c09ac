package traffico.init;

import java.util.Calendar;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

/**
 * The mod loads only on Minecraft 1.12.2.
 */
@Mod(modid = Traffico.ID, name = Traffico.NAME, version = Traffico.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Traffico {
    
    /*
     * Constants
     */
    public static final String ID = "traffico";
    public static final String NAME = "Traffico";
    public static final String VERSION = "pre-release 2";
    public static final String COMMON_PROXY = "traffico.init.CommonProxy";
    public static final String CLIENT_PROXY = "traffico.client.ClientProxy";
    
    /*
     * Injections
     */
    @Mod.Instance public static Traffico INSTANCE;
    
    /**
     * Forge puts the client proxy here on the client side and the common proxy on the server, by
     * these class names.
     */
    @SidedProxy(serverSide = COMMON_PROXY, clientSide = CLIENT_PROXY)
    public static CommonProxy proxy;
    
    /*
     * Special modes
     */
    public static boolean DEBUG_MODE = false;
    /**
     * Set once in preInitialization from the system date, so it does not change during a session.
     */
    public static boolean TROLL_MODE = false;
    
    /*
     * Variables
     */
    private static Logger LOGGER;
    
    @Mod.EventHandler
    public void preInitialization(FMLPreInitializationEvent event) {
        // LOGGER is only set here, so error, warn and the helpers below would fail with a null
        // logger if called before preInitialization.
        LOGGER = event.getModLog();

        // Set troll mode for April Fools Day, Halloween and a special day
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance returns a calendar, so this null check does not change the result.
        if (calendar != null) {
            
            // April fools
            boolean aprilFools = calendar.get(Calendar.DAY_OF_MONTH) == 1 && calendar.get(Calendar.MONTH) == Calendar.APRIL;
            
            // Halloween
            boolean halloween = calendar.get(Calendar.MONTH) == Calendar.OCTOBER && calendar.get(Calendar.DAY_OF_MONTH) > 28;
            
            // Special day
            boolean special = calendar.get(Calendar.DAY_OF_MONTH) == 25 && calendar.get(Calendar.MONTH) == Calendar.MAY;
            
            // Trolling time
            TROLL_MODE = aprilFools || halloween || special;
        }
        
        // Initialize the proxy and run the garbage collector
        proxy.preInitialization(event);
        // The proxy runs first so that its work is finished when the collection is requested.
        System.gc();
    }
    
    @Mod.EventHandler
    public void initialization(FMLInitializationEvent event) {
        proxy.initialization(event);
        System.gc();
    }
    
    @Mod.EventHandler
    public void postInitialization(FMLPostInitializationEvent event) {
        proxy.postInitialization(event);
        System.gc();
    }
    
    /**
     * Calls {@code LOGGER.error(String)} with the message
     * 
     * @param message - The message to print
     */
    public static void error(String message) {
        LOGGER.error(message);
    }
    
    /**
     * Calls {@code LOGGER.warn(String)} with the message
     * 
     * @param message - The message to print
     */
    public static void warn(String message) {
        LOGGER.warn(message);
    }
    
    /**
     * Warns that a method was called with a {@code null} value
     * 
     * @param methodSignature - Example: bendBlockBounds(Vector4f)
     * @param argument - The name of the argument, facing this error
     */
    public static void warnNullArgument(String methodSignature, String argument) {
        warn(String.format("Passed 'null' to '%s' as argument '%s'", methodSignature, argument));
    }
    
    /**
     * Cannot parse a given {@code String}
     * 
     * @param what - The {@code String} value
     * @param fallback - The {@code Enum} that the value will fall back to
     */
    public static void parsingError(String what, Object fallback) {
        // The fallback must not be null, since its class and text are read. A null what is shown
        // as "NULL". With "x" and a Color.RED fallback this logs "Error parsing 'x' as 'Color'.
        // Returned 'Color.RED' instead."
        error(String.format("Error parsing '%s' as '%s'. Returned '%s.%s' instead.", what == null ? "NULL" : what, fallback.getClass().getSimpleName(), fallback.getClass().getSimpleName(), fallback.toString().toUpperCase()));
    }
    
    /**
     * Cannot find a given {@code String}
     * 
     * @param what - The {@code String} value
     * @param fallback - The {@code Enum} that the value will fall back to
     */
    public static void parsingWarning(String what, Object fallback) {
        // The same as parsingError, but it logs a warning that puts the fallback's class name
        // before the value.
        warn(String.format("Could not find a '%s' for '%s'. Returned '%s.%s' instead.", fallback.getClass().getSimpleName(), what == null ? "NULL" : what, fallback.getClass().getSimpleName(), fallback.toString().toUpperCase()));
    }
    
}
