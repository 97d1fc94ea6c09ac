/*
 * Gives every block in the static BLOCKS_WITH_GRASS set, and the items of those blocks, a grass
 * tint. The block handler returns the biome-dependent color when a world and position are known
 * and a fixed colorizer value otherwise. The item handler turns the stack into its block's default
 * state and asks the block color registry, which takes the fallback branch. The set must be filled
 * before registerColorHandlers runs, since it is copied once into an array.
 */
package traffico.client;

import java.util.HashSet;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeColorHelper;

public enum ColorRegistry
{
    INSTANCE;

    public static HashSet<Block> BLOCKS_WITH_GRASS = new HashSet<>();

    public void registerColorHandlers()
    {
        Block[] blocks_with_grass = toArray(BLOCKS_WITH_GRASS);
        Minecraft.func_71410_x().func_184125_al().func_186722_a(new IBlockColor()
        {
            @Override
            public int func_186720_a(IBlockState state, @Nullable IBlockAccess world, @Nullable BlockPos pos,
                    int tintIndex)
            {
                // Calls without a world or position, such as the item handler below, get the fixed
                // color from the arguments 0.5 and 1.0 instead of a biome lookup.
                return world != null && pos != null ?
                        BiomeColorHelper.func_180286_a(world, pos) :
                        ColorizerGrass.func_77480_a(0.5, 1.0);
            }
        }, blocks_with_grass);

        Minecraft.func_71410_x().getItemColors().func_186731_a(new IItemColor()
        {
            @Override
            public int func_186726_a(ItemStack itemStack, int tintIndex)
            {
                // The ItemBlock cast relies on this handler being registered against the same
                // blocks, so the stack's item comes from one of them.
                IBlockState iblockstate = ((ItemBlock) itemStack.func_77973_b()).func_179223_d().func_176223_P();
                // Passing null world and position routes the item through the block handler's
                // fixed-color branch.
                return Minecraft.func_71410_x().func_184125_al().func_186724_a(iblockstate, null, null, tintIndex);
            }
        }, blocks_with_grass);
    }

    /**
     * Copies the set in its iteration order, which does not matter for registration; an empty set
     * yields an empty array and registers no handlers.
     */
    private Block[] toArray(HashSet<Block> set)
    {
        Block[] array = new Block[set.size()];

        int i = 0;
        for (Block block : set)
        {
            array[i] = block;
            i++;
        }

        return array;
    }
}
