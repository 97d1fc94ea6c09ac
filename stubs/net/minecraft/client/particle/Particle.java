// Stand-in for Particle of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle {
    public final World world;
    public final double posX;
    public final double posY;
    public final double posZ;

    public Particle(World world, double x, double y, double z) {
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
