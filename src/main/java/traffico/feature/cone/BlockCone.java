/*
 * Defines the cone block for one variant and color, and registers it while it is built, adding an
 * item and a creative tab entry only for non-diagonal cones. Its state holds a position stored in
 * metadata and an adaptation type kept outside it. On placement, a client holding left control
 * swaps in the diagonal block, and sneaking shifts the cone toward a direction taken from the
 * placer's yaw.
 */
package traffico.feature.cone;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockAdaptable;

public class BlockCone extends BlockAdaptable {
	public final boolean isDiagonal;
	public final ConeVariant variant;
	public final ConeColor color;
	public final String name;
	public BlockCone(ConeVariant variant, ConeColor color) {
		this(false, variant, color);
	}
	public BlockCone(boolean diagonal, ConeVariant variant, ConeColor color) {
		// The variant is an IBoxProvider whose getBox reads the position and adaptation type, and
		// it goes to the base as its second argument.
		super(Material.field_151594_q, variant);
		this.isDiagonal = diagonal;
		this.variant = variant; this.color = color;
		// Placement later prepends the same "diagonal_" prefix to look up a cone's diagonal twin,
		// so both names must match apart from that prefix.
		this.name = Utils.combineToString((diagonal ? "diagonal_" : "") + "cone", variant, color);
		setRegistryName(this.name);
		Registry.BLOCKS.put(this.name, this);
		// Diagonal cones are only placed through their normal counterpart, so they get no item
		if(!diagonal) {
			Registry.ITEMS.put(this.name, new ItemCone(this));
			CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
		}
		// A cone starts at CENTER, ID 0, unless placement picks another position.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(ConePosition.PROPERTY, ConePosition.CENTER));
	}
	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) { return color.mapColor; }
	@Override
	public boolean func_149662_c(IBlockState state) { return false; }
	@Override
	public boolean func_149686_d(IBlockState state) { return false; }
	@Override
	public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(ConePosition.PROPERTY, ConePosition.getPositionFromMeta(meta)); }
	/**
	 * Only the position is stored, so the adaptation type is not part of the metadata.
	 */
	@Override
	public int func_176201_c(IBlockState state) { return state.func_177229_b(ConePosition.PROPERTY).ID; }
	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer.Builder(this).add(ConePosition.PROPERTY).add(ADAPTATION_TYPE).build(); }
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState stateOld, EntityLivingBase placer, ItemStack stack) {
		IBlockState state = stateOld;
		// Holding left control swaps in the diagonal block, which must already be registered under
		// "diagonal_" plus this name. Only a client has the keyboard; a dedicated server lacks its
		// class.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT && Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
			state = Registry.BLOCKS.get("diagonal_" + this.name).func_176223_P();
		}
		// Sneaking picks one of eight directions from the yaw: adding 180, scaling to eighths,
		// rounding and masking gives 0 to 7, and adding one skips CENTER. Yaw 0 gives floor(4.5) =
		// 4, meta 5, SOUTH; yaw 90 gives floor(6.5) = 6, meta 7, WEST.
		if(placer.func_70093_af()) {
			int direction = MathHelper.func_76128_c((placer.field_70177_z + 180F) * 8F / 360F + 0.5D) & 7;
			world.func_175656_a(pos, state.func_177226_a(ConePosition.PROPERTY, ConePosition.getPositionFromMeta(direction + 1)));
		} else {
			world.func_175656_a(pos, state.func_177226_a(ConePosition.PROPERTY, ConePosition.CENTER));
		}
	}
}
