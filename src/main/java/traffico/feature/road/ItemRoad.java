/*
 * Item form of a road block; it shares the block's registry name and takes its translation key
 * from the block's height and its tooltip from the block's road type.
 */
package traffico.feature.road;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRoad extends ItemBlock {

	public ItemRoad(BlockRoadBase block) {
		super(block);
		setRegistryName(block.getRegistryName());
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Depends only on height, so every variant and color of the same height shares this key.
		return "traffico.asphalt_" + ((BlockRoadBase) field_150939_a).height;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(((BlockRoadBase) field_150939_a).type.getItemDescription());
	}
}
