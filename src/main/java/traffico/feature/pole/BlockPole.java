/*
 * Defines the pole block, which stores no data of its own and instead works out its shape from the
 * blocks around it each time that shape is asked for. getExtendedState checks the eight horizontal
 * neighbours and the blocks above and below, and records each connection as an unlisted boolean
 * property, plus an adaptation type taken from the block underneath. The collision code reads
 * those properties back and adds the matching boxes from the variant's precomputed box array. Each
 * constructed instance registers itself and its item, so every variant and color pair becomes its
 * own block.
 */
package traffico.feature.pole;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.common.property.Properties;

import traffico.feature.traffic_light.BlockTrafficLight;
import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.init.Traffico;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;

public class BlockPole extends BlockAdaptable
{
	// The properties are shared by all BlockPole instances.
	public static final IUnlistedProperty<Boolean> NORTH =		Properties.toUnlisted(PropertyBool.func_177716_a("north"));
	public static final IUnlistedProperty<Boolean> NORTH_EAST =	Properties.toUnlisted(PropertyBool.func_177716_a("north_east"));
	public static final IUnlistedProperty<Boolean> EAST =		Properties.toUnlisted(PropertyBool.func_177716_a("east"));
	public static final IUnlistedProperty<Boolean> SOUTH_EAST =	Properties.toUnlisted(PropertyBool.func_177716_a("south_east"));
	public static final IUnlistedProperty<Boolean> SOUTH =		Properties.toUnlisted(PropertyBool.func_177716_a("south"));
	public static final IUnlistedProperty<Boolean> SOUTH_WEST =	Properties.toUnlisted(PropertyBool.func_177716_a("south_west"));
	public static final IUnlistedProperty<Boolean> WEST =		Properties.toUnlisted(PropertyBool.func_177716_a("west"));
	public static final IUnlistedProperty<Boolean> NORTH_WEST =	Properties.toUnlisted(PropertyBool.func_177716_a("north_west"));
	public static final IUnlistedProperty<Boolean> UP =			Properties.toUnlisted(PropertyBool.func_177716_a("up"));
	public static final IUnlistedProperty<Boolean> DOWN =		Properties.toUnlisted(PropertyBool.func_177716_a("down"));
										
	/**
	 * The order here is significant: the collision and bounding-box loops pair the n-th entry with
	 * variant.boxes[n], where 1 to 8 are the horizontal arms, 9 is the bottom and 10 is the top.
	 * Swapping DOWN and UP would give each the wrong arm.
	 */
	public static final ArrayList<IUnlistedProperty<Boolean>> PROPERTIES = new ArrayList<IUnlistedProperty<Boolean>>() {{
		this.add(NORTH);
		this.add(NORTH_EAST);
		this.add(EAST);
		this.add(SOUTH_EAST);
		this.add(SOUTH);
		this.add(SOUTH_WEST);
		this.add(WEST);
		this.add(NORTH_WEST);
		this.add(DOWN);
		this.add(UP);
	}};
	
	public final PoleVariant variant;
	public final PoleColor color;
	
	public final String name;

	public BlockPole(PoleVariant variant, PoleColor color)
	{
		super(Material.field_151574_g, variant);

		this.variant = variant;
		this.color = color;

		// The name is built from both the variant and the color, so each combination gets a
		// distinct registry key in BLOCKS and ITEMS.
		this.name = Utils.combineToString("pole", variant, color);

		this.setRegistryName(name);
		Registry.BLOCKS.put(name, this);
		Registry.ITEMS.put(name, new ItemPole(this));
		
		// The easter-egg color is only listed in the creative tab when debug or troll mode is on;
		// all other colors are always listed.
		if(color == PoleColor.EASTER_EGG) {
			if(Traffico.DEBUG_MODE || Traffico.TROLL_MODE)
				CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
		} else CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// With no stored state, every metadata value maps back to the default state, and the next
		// method always writes 0.
		return this.func_176223_P();
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	@Override
	public void func_185477_a(IBlockState state, World world, BlockPos position, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState)
	{
		// The centre box is always added. The loop then adds one arm box per true connection, with
		// i advancing even for false ones so indices stay aligned with PROPERTIES.
		this.func_185492_a(position, entityBox, collidingBoxes, variant.boxes[0]);
		
		int i = 1;
		for(IUnlistedProperty<Boolean> property : PROPERTIES) {
			if(getExtendedState(state, world, position).getValue(property)) {
				this.func_185492_a(position, entityBox, collidingBoxes, variant.boxes[i]);
			}
			i++;
		}
		
		AdaptationType type = getExtendedState(state, world, position).getValue(ADAPTATION_TYPE);
		// A pole resting on a full block needs no extra piece. Other adaptation types add the box
		// found at 10 + type.ID, past the ten connection boxes.
		if(type != AdaptationType.BLOCK)
			this.func_185492_a(position, entityBox, collidingBoxes, variant.boxes[10 + type.ID]);
	}

	@Override
	public IExtendedBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos position)
	{
		if(state instanceof IExtendedBlockState) {
			IExtendedBlockState extendedState = (IExtendedBlockState) state;
			
			// Diagonal neighbours are reached by chaining two horizontal steps, for example one
			// step north and then one step east for north-east.
			boolean north =		this.canConnect(world, position.func_177978_c());
			boolean north_east =this.canConnect(world, position.func_177978_c().func_177974_f());
			boolean east =		this.canConnect(world, position.func_177974_f());
			boolean south_east =this.canConnect(world, position.func_177968_d().func_177974_f());
			boolean south =		this.canConnect(world, position.func_177968_d());
			boolean south_west =this.canConnect(world, position.func_177968_d().func_177976_e());
			boolean west =		this.canConnect(world, position.func_177976_e());
			boolean north_west =this.canConnect(world, position.func_177978_c().func_177976_e());
			
			boolean up =		this.canConnect(world, position.func_177984_a());
			// Downward uses the looser rule, so a pole standing on any non-air block grows its
			// bottom arm, while sideways and upward arms appear only toward the same block or a
			// traffic light.
			boolean down =		this.canConnectDown(world, position.func_177977_b());

			return extendedState
					.withProperty(NORTH, north)
					.withProperty(NORTH_EAST, north_east)
					.withProperty(EAST, east)
					.withProperty(SOUTH_EAST, south_east)
					.withProperty(SOUTH, south)
					.withProperty(SOUTH_WEST, south_west)
					.withProperty(WEST, west)
					.withProperty(NORTH_WEST, north_west)
					.withProperty(UP, up)
					.withProperty(DOWN, down)
					.withProperty(ADAPTATION_TYPE, getAdaptationType(world.func_180495_p(position.func_177977_b())));
		}
		return (IExtendedBlockState) state;
	}

	/**
	 * Checks whether this pole can connect to the block at the passed position.
	 * Connection is given by other poles of the same variant & color or traffic lights.
	 * 
	 * @param world - An instance of a class implementing the {@link IBlockAccess} interface (e. g. {@code World}, {@code ChunkCache}).
	 * @param position - The position of the block that needs to be checked.
	 */
	private boolean canConnect(IBlockAccess world, BlockPos position)
	{
		Block block = world.func_180495_p(position).func_177230_c();
		// Equality with this is an identity check. Because each variant and color pair is its own
		// instance, a pole of another color or variant is a different block and does not connect.
		return block == this ?
				(((BlockPole) block).variant == variant && ((BlockPole) block).color == color) :
				block instanceof BlockTrafficLight;
	}
	
	/**
	 * Checks whether this pole can connect DOWN to the block at the passed position.
	 * Connection is given by other poles of the same variant & color or ANY other non-air block.
	 * 
	 * @param world - An instance of a class implementing the {@link IBlockAccess} interface (e. g. {@code World}, {@code ChunkCache}).
	 * @param position - The position of the block that needs to be checked.
	 */
	private boolean canConnectDown(IBlockAccess world, BlockPos position)
	{
		Block block = world.func_180495_p(position).func_177230_c();
		return block == this ?
				(((BlockPole) block).variant == variant && ((BlockPole) block).color == color) :
				block != Blocks.field_150350_a;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// Every property read by getExtendedState must be registered here, or withProperty on it
		// fails. Their order here does not affect the lookups.
		return new BlockStateContainer.Builder(this)
				.add(NORTH, EAST, SOUTH, WEST, NORTH_EAST, SOUTH_EAST, SOUTH_WEST, NORTH_WEST, UP, DOWN).add(ADAPTATION_TYPE)
				.build();
	}
	
	@Override
	public AdaptationType getAdaptationType(IBlockState state)
	{
		Block block = state.func_177230_c();
		
		// Bottom-half stairs are treated like a slab below, so the pole rests on the stair's lower
		// part. Any other block falls back to the parent's rule.
		if(block instanceof BlockStairs && state.func_177229_b(BlockStairs.field_176308_b) == BlockStairs.EnumHalf.BOTTOM)
			return AdaptationType.SLAB;
		else return super.getAdaptationType(state);
	}
}
