// Stand-in for FMLCommonHandler of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /** The side the game runs as, set by the loader. */
    Side side;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }
}
