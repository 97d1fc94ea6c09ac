/*
 * Item form of a sidewalk block, created by the constructor of BlockSidewalkBase and sharing the
 * block's registry name. Its translation key depends only on the block's height, so all styles of
 * one height share a name, while the tooltip line shows the style.
 */
package traffico.feature.sidewalk;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Class handling single items of sidewalk blocks.
 * 
 */
public class ItemSidewalk extends ItemBlock {
	public ItemSidewalk(BlockSidewalkBase block) {
		super(block);

		// The block must already have its registry name here, which BlockSidewalkBase ensures by
		// naming itself before creating this item.
		this.setRegistryName(block.getRegistryName());
	}

	// Item name depends on the height only.
	@Override
	public String func_77667_c(ItemStack stack) {
		// The cast holds because the constructor accepts only a BlockSidewalkBase, and the style
		// is left out so every style of the same height gets the same key.
		return "traffico.sidewalk_" + ((BlockSidewalkBase) this.field_150939_a).height;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(((BlockSidewalkBase) this.field_150939_a).style.getItemDescription());
	}
}
