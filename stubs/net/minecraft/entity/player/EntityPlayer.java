// Stand-in for EntityPlayer of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Not abstract here; messages are only collected.
 */
public class EntityPlayer extends EntityLivingBase {
    public final List<ITextComponent> messages = new ArrayList<>();

    public EntityPlayer(World world) {
        super(world);
    }

    public void func_145747_a(ITextComponent message) {
        messages.add(message);
    }
}
