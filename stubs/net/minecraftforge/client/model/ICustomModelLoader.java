// Stand-in for ICustomModelLoader of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.client.model;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public interface ICustomModelLoader {
    boolean accepts(ResourceLocation modelLocation);

    IModel loadModel(ResourceLocation modelLocation) throws Exception;

    void func_110549_a(IResourceManager resourceManager);
}
