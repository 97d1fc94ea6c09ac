// Stand-in for Material of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material(); // rock
    public static final Material field_151574_g = new Material(); // anvil
    public static final Material field_151594_q = new Material(); // circuits
    public static final Material field_151573_f = new Material(); // iron
}
