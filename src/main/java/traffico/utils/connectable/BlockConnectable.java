/*
 * Base block that, whenever its extended state is requested, looks at the eight neighbouring
 * positions and records in eight unlisted boolean properties which of them hold this same block.
 * The state container declares those properties, and getExtendedState fills them on each call.
 * Nothing is kept in metadata, so the flags are always recomputed from the world rather than
 * saved. Subclasses supply the concrete block, and the render layer is fixed to cutout.
 */
package traffico.utils.connectable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.common.property.Properties;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockConnectable extends Block
{
	/**
	 * Order runs clockwise from north; the property constants below take their names by index, so
	 * reordering this array renames them.
	 */
	public static final String[] CONNECTIONS = {"north", "north_east", "east", "south_east", "south", "south_west", "west", "north_west"};
	public static final IUnlistedProperty<Boolean> NORTH = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[0]));
	public static final IUnlistedProperty<Boolean> NORTH_EAST = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[1]));
	public static final IUnlistedProperty<Boolean> EAST = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[2]));
	public static final IUnlistedProperty<Boolean> SOUTH_EAST = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[3]));
	public static final IUnlistedProperty<Boolean> SOUTH = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[4]));
	public static final IUnlistedProperty<Boolean> SOUTH_WEST = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[5]));
	public static final IUnlistedProperty<Boolean> WEST = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[6]));
	public static final IUnlistedProperty<Boolean> NORTH_WEST = Properties.toUnlisted(PropertyBool.func_177716_a(CONNECTIONS[7]));

	public BlockConnectable(Material material)
	{
		super(material);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// All eight unlisted properties are registered here so that getExtendedState can set each
		// of them on the extended state.
		return new BlockStateContainer.Builder(this).add(NORTH).add(NORTH_EAST).add(EAST).add(SOUTH_EAST).add(SOUTH).add(SOUTH_WEST).add(WEST).add(NORTH_WEST).build();
	}

	@Override
	public IExtendedBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos position)
	{
		// Only an extended state can carry the connection flags.
		if(state instanceof IExtendedBlockState)
		{
			// Each flag compares the neighbour's block with this by identity, so only this very
			// block instance counts as a connection; a block of a related class does not.
			boolean north = world.func_180495_p(position.func_177978_c()).func_177230_c() == this;
			boolean north_east = world.func_180495_p(position.func_177978_c().func_177974_f()).func_177230_c() == this;
			boolean east = world.func_180495_p(position.func_177974_f()).func_177230_c() == this;
			boolean south_east = world.func_180495_p(position.func_177968_d().func_177974_f()).func_177230_c() == this;
			boolean south = world.func_180495_p(position.func_177968_d()).func_177230_c() == this;
			boolean south_west = world.func_180495_p(position.func_177968_d().func_177976_e()).func_177230_c() == this;
			boolean west = world.func_180495_p(position.func_177976_e()).func_177230_c() == this;
			boolean north_west = world.func_180495_p(position.func_177978_c().func_177976_e()).func_177230_c() == this;

			// A diagonal flag needs the diagonal neighbour and both straight neighbours beside it.
			// With matching blocks to the north and north-east but none to the east, NORTH_EAST
			// stays false. A diagonal is set only when all three blocks around that corner match.
			return ((IExtendedBlockState)state).withProperty(NORTH, north).withProperty(NORTH_EAST, north_east && north && east).withProperty(EAST, east).withProperty(SOUTH_EAST, south_east && south && east).withProperty(SOUTH, south).withProperty(SOUTH_WEST, south_west && south && west).withProperty(WEST, west).withProperty(NORTH_WEST, north_west && north && west);
		}

		return (IExtendedBlockState)state;
	}
}
