// Stand-in for BlockPos of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util.math;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177978_c() {
        return new BlockPos(x, y, z - 1);
    }

    public BlockPos func_177968_d() {
        return new BlockPos(x, y, z + 1);
    }

    public BlockPos func_177974_f() {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos func_177976_e() {
        return new BlockPos(x - 1, y, z);
    }

    public BlockPos func_177984_a() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos func_177977_b() {
        return new BlockPos(x, y - 1, z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && x == ((BlockPos) other).x && y == ((BlockPos) other).y
                && z == ((BlockPos) other).z;
    }

    @Override
    public int hashCode() {
        // The game hashes (y + z * 31) * 31 + x instead.
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // The game prints BlockPos{x=.., y=.., z=..} instead.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
