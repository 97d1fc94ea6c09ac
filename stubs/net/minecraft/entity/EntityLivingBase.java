// Stand-in for EntityLivingBase of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Not abstract here, unlike the game's.
 */
public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }
}
