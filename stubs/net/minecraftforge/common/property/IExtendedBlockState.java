// Stand-in for IExtendedBlockState of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.common.property;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {
    /** The value set for the unlisted property, null while unset. */
    <V> V getValue(IUnlistedProperty<V> property);

    <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value);
}
