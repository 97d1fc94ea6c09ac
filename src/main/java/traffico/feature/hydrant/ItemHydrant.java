/*
 * Item form of a BlockHydrant that takes the block's registry name and gives every hydrant stack
 * one shared translation key. The tooltip text comes from the block's color.
 */
package traffico.feature.hydrant;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemHydrant extends ItemBlock {

    public ItemHydrant(BlockHydrant block) {
        super(block);
        setRegistryName(block.getRegistryName());
    }

    public String func_77667_c(ItemStack stack) {
        return "traffico.hydrant";
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // The cast holds because the constructor only accepts a BlockHydrant.
        tooltip.add(((BlockHydrant) this.field_150939_a).color.getItemDescription());
    }

}
