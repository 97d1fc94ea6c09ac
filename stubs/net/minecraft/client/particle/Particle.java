// Stand-in for Particle of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle {
    public final World world;
    public final double posX;
    public final double posY;
    public final double posZ;
    public final double motionX;
    public final double motionY;
    public final double motionZ;

    public Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // The game jitters and rescales these speeds; here they stay as given.
        this.motionX = xSpeed;
        this.motionY = ySpeed;
        this.motionZ = zSpeed;
    }
}
