/*
 * Item form of a non-diagonal cone, sharing the block's registry name.
 */
package traffico.feature.cone;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCone extends ItemBlock {
	public ItemCone(BlockCone block) {
		super(block);
		setRegistryName(block.getRegistryName());
	}
	@Override
	public String func_77667_c(ItemStack stack) { return "traffico.cone"; }
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced) {
		// The constructor takes only a BlockCone, so the cast holds, and the tooltip depends on
		// the variant alone.
		tooltip.add(((BlockCone)field_150939_a).variant.getItemDescription());
	}
}
