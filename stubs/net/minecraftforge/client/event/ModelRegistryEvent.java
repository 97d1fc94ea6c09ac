// Stand-in for ModelRegistryEvent of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
