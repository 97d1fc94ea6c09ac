// Stand-in for MapColor of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151666_j = new MapColor(8, 0xFFFFFF); // snow
    public static final MapColor field_151665_m = new MapColor(11, 0x707070); // stone
    public static final MapColor field_151676_q = new MapColor(15, 0xD87F33); // adobe
    public static final MapColor field_151673_t = new MapColor(18, 0xE5E533); // yellow
    public static final MapColor field_151678_z = new MapColor(24, 0x7F3FB2); // purple
    public static final MapColor field_151649_A = new MapColor(25, 0x334CB2); // blue
    public static final MapColor field_151651_C = new MapColor(27, 0x667F33); // green
    public static final MapColor field_151645_D = new MapColor(28, 0x993333); // red
    public static final MapColor field_193561_M = new MapColor(36, 0xD1B1A1); // white terracotta
    public static final MapColor field_193562_N = new MapColor(37, 0x9F5224); // orange terracotta
    public static final MapColor field_193565_Q = new MapColor(40, 0xBA8524); // yellow terracotta
    public static final MapColor field_193566_R = new MapColor(41, 0x677535); // lime terracotta
    public static final MapColor field_193568_T = new MapColor(43, 0x392923); // gray terracotta
    public static final MapColor field_193569_U = new MapColor(44, 0x876B62); // light gray terracotta
    public static final MapColor field_193572_X = new MapColor(47, 0x4C3E5C); // blue terracotta
    public static final MapColor field_193559_aa = new MapColor(50, 0x8E3C2E); // red terracotta
    public static final MapColor field_193560_ab = new MapColor(51, 0x251610); // black terracotta

    public final int colorIndex;
    public final int colorValue;

    private MapColor(int colorIndex, int colorValue) {
        this.colorIndex = colorIndex;
        this.colorValue = colorValue;
    }
}
