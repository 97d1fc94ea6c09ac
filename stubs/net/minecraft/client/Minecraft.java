// Stand-in for Minecraft (the client) of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;

public class Minecraft {
    /**
     * Never null here; the game sets its instance at startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public final ParticleManager field_71452_i = new ParticleManager();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }
}
