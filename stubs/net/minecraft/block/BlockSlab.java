// Stand-in for BlockSlab of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public abstract class BlockSlab extends Block {
    public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

    /**
     * The game's slab constructor also sets full-block from func_176552_j and opacity 255; this
     * one does not.
     */
    public BlockSlab(Material material) {
        super(material);
    }

    public abstract boolean func_176552_j();

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176554_a);
    }

    public enum EnumBlockHalf implements IStringSerializable {
        TOP, BOTTOM;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
