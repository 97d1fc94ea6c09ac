package traffico.feature.pole;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A class creating a new instance of {@link ItemBlock} that applies to poles created in {@link BlockPole}.
 */
public class ItemPole extends ItemBlock
{
	public ItemPole(BlockPole block)
	{
		// The item takes the block's registry name, so the block must have its name before this
		// item is built.
		super(block);
		this.setRegistryName(block.getRegistryName());
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// All poles share one translation key; only the tooltip tells variants apart.
		return "traffico.pole";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
	{
		// The tooltip names the variant only, not the color.
		tooltip.add(((BlockPole) field_150939_a).variant.getItemDescription());
	}
}
