/*
 * Item form of a speed bump block, registered under the block's name. Every variant shares the
 * translation key traffico.speed_bump, so the single tooltip line, taken from the block's variant,
 * is what tells the variants apart.
 */
package traffico.feature.speed_bump;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSpeedBump extends ItemBlock {

    public ItemSpeedBump(BlockSpeedBump block) {
        super(block);
        setRegistryName(block.getRegistryName());
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return "traffico.speed_bump";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // The cast holds because the only constructor takes a BlockSpeedBump.
        tooltip.add(((BlockSpeedBump) field_150939_a).variant.getItemDescription());
    }
}
