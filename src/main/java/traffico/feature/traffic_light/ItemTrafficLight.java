/*
 * Provides the item form of a traffic light block, using the block's registry name. Every variant
 * and color shares a single translation key, and the tooltip shows the variant's description.
 */
package traffico.feature.traffic_light;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings({"unused", "NullableProblems"})
public class ItemTrafficLight extends ItemBlock {

	public ItemTrafficLight(BlockTrafficLight block) {
		super(block);
		setRegistryName(block.getRegistryName());
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return "traffico.traffic_light";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		// The cast holds because the constructor accepts only a BlockTrafficLight.
		tooltip.add(((BlockTrafficLight) field_150939_a).variant.getItemDescription());
	}

}
