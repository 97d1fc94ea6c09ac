// Stand-in for Entity of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Not abstract here, unlike the game's Entity.
 */
public class Entity {
    private static final EnumFacing[] BY_QUARTER = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};

    public World field_70170_p;
    public float field_70177_z;
    private boolean sneaking;

    public Entity(World world) {
        field_70170_p = world;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** The facing nearest the yaw: south at 0, west at 90. */
    public EnumFacing func_174811_aO() {
        return BY_QUARTER[MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
    }
}
