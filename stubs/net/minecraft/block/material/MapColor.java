// Stand-in for MapColor of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.material;

/**
 * These colours hold no colour value or index, unlike Minecraft's.
 */
public class MapColor {
    public static final MapColor field_151666_j = new MapColor(); // snow
    public static final MapColor field_151665_m = new MapColor(); // stone
    public static final MapColor field_151676_q = new MapColor(); // adobe
    public static final MapColor field_151673_t = new MapColor(); // yellow
    public static final MapColor field_151678_z = new MapColor(); // purple
    public static final MapColor field_151649_A = new MapColor(); // blue
    public static final MapColor field_151651_C = new MapColor(); // green
    public static final MapColor field_151645_D = new MapColor(); // red
    public static final MapColor field_193561_M = new MapColor(); // white terracotta
    public static final MapColor field_193562_N = new MapColor(); // orange terracotta
    public static final MapColor field_193565_Q = new MapColor(); // yellow terracotta
    public static final MapColor field_193566_R = new MapColor(); // lime terracotta
    public static final MapColor field_193568_T = new MapColor(); // gray terracotta
    public static final MapColor field_193569_U = new MapColor(); // light gray terracotta
    public static final MapColor field_193572_X = new MapColor(); // blue terracotta
    public static final MapColor field_193559_aa = new MapColor(); // red terracotta
    public static final MapColor field_193560_ab = new MapColor(); // black terracotta
}
