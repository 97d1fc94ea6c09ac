// Stand-in for ParticleBlockDust of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.particle;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

/** Dust of a block state, flying off at a speed. */
public class ParticleBlockDust extends Particle {
    public final IBlockState state;

    public ParticleBlockDust(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
            IBlockState state) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        this.state = state;
    }

    public static class Factory {
        /** The first parameter is the id of the state whose dust it is. */
        public Particle func_178902_a(int particleId, World world, double x, double y, double z, double xSpeed,
                double ySpeed, double zSpeed, int... parameters) {
            // Never null here; the game gives null for an invisible state.
            return new ParticleBlockDust(world, x, y, z, xSpeed, ySpeed, zSpeed, Block.getStateById(parameters[0]));
        }
    }
}
