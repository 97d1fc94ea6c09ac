// Stand-in for IModelState of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.common.model;

public interface IModelState {
    /** The transformation that the state puts a model through. */
    TRSRTransformation apply();
}
