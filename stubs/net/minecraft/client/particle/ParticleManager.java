// Stand-in for ParticleManager of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    /**
     * Kept for good; nothing here ticks or removes particles.
     */
    public final List<Particle> particles = new ArrayList<>();

    public void func_78873_a(Particle particle) {
        particles.add(particle);
    }
}
