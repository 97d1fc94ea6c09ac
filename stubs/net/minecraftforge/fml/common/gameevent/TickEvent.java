// Stand-in for TickEvent of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final EntityPlayer player;

        /**
         * Unlike Forge's, this event has no phase or side.
         */
        public PlayerTickEvent(EntityPlayer player) {
            this.player = player;
        }
    }
}
