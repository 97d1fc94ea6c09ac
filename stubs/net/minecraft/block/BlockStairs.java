// Stand-in for BlockStairs of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockStairs extends Block {
    public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);

    public BlockStairs(Material material) {
        super(material);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Only the half property; the game's stairs also carry facing and shape.
        return new BlockStateContainer(this, field_176308_b);
    }

    public enum EnumHalf implements IStringSerializable {
        TOP, BOTTOM;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
