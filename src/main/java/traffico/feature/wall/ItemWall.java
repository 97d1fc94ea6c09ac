/*
 * Item form of a wall block: it shares the block's registry name, reports one fixed translation
 * key for all variants and adds the variant's description to the tooltip.
 */
package traffico.feature.wall;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWall extends ItemBlock {

    public ItemWall(BlockWall block) {
        super(block);

        setRegistryName(block.getRegistryName());
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return "traffico.wall";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // The cast holds because the only constructor accepts a BlockWall and passes it on to
        // ItemBlock.
        tooltip.add(((BlockWall) field_150939_a).variant.getItemDescription());
    }
}
