/*
 * Defines a wall block, each instance tied to one WallVariant, whose four side flags record
 * whether the neighbouring block on that side is this same wall. The constructor registers the
 * block and its ItemWall and sets every flag false in the default state. Nothing is stored in
 * metadata, so func_176221_a rebuilds the flags from the neighbours each time the actual state is
 * asked for. getExtendedState adds an adaptation type, taken from the block below, on top of that,
 * and the state container declares the four flags plus ADAPTATION_TYPE so both can be set.
 */
package traffico.feature.wall;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockAdaptable;

public class BlockWall extends BlockAdaptable {

    /**
     * Connection flags, one per horizontal side; they are never saved to metadata and only mean
     * something in states returned by func_176221_a or getExtendedState.
     */
    public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
    public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
    public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
    public static final PropertyBool WEST = PropertyBool.func_177716_a("west");

    public final WallVariant variant;
    public final String name;

    public BlockWall(WallVariant variant) {
        super(Material.field_151576_e, variant);

        this.variant = variant;
        // The name keys both registry maps and the registry name, so it must be unique per
        // instance; it is built from the variant, whose toString returns the plain variant name.
        this.name = Utils.combineToString("wall", variant);

        setRegistryName(name);

        Registry.BLOCKS.put(name, this);
        Registry.ITEMS.put(name, new ItemWall(this));
        CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);

        // All flags start false, so the default state is an unconnected post until the neighbours
        // are read.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(NORTH, false)
                .func_177226_a(EAST, false)
                .func_177226_a(SOUTH, false)
                .func_177226_a(WEST, false));
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Any metadata decodes to the default state and every state encodes to 0, so only one state is
     * persisted and the flags always come from the world.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos position) {
        // Starts from the base state rather than the given one, and sets each flag from the
        // neighbouring position on the matching side.
        return field_176227_L.func_177621_b()
                .func_177226_a(NORTH, isBlockBarrier(world, position.func_177978_c()))
                .func_177226_a(EAST, isBlockBarrier(world, position.func_177974_f()))
                .func_177226_a(SOUTH, isBlockBarrier(world, position.func_177968_d()))
                .func_177226_a(WEST, isBlockBarrier(world, position.func_177976_e()));
    }

    @Override
    public IExtendedBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos position) {
        if (state instanceof IExtendedBlockState) {
            // The connection flags are recomputed here as well, then the block directly below
            // decides the adaptation type through getAdaptationType.
            IExtendedBlockState extendedState = (IExtendedBlockState) func_176221_a(state, world, position);
            IBlockState stateBelow = world.func_180495_p(position.func_177977_b());

            return extendedState.withProperty(ADAPTATION_TYPE, getAdaptationType(stateBelow));
        } else {
            // A plain state is returned as it came in, with no recomputed connections and no
            // adaptation type.
            return (IExtendedBlockState) state;
        }
    }

    private boolean isBlockBarrier(IBlockAccess world, BlockPos position) {
        Block block = world.func_180495_p(position).func_177230_c();

        // Only the identical block object counts; any other block, including a wall built with a
        // different variant, leaves that side unconnected.
        if (block == this) {
            return ((BlockWall) block).variant == variant;
        }

        return false;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // ADAPTATION_TYPE is declared alongside the four flags so that getExtendedState and the
        // baked model can set and read it on this block's states.
        return new BlockStateContainer.Builder(this)
                .add(NORTH)
                .add(EAST)
                .add(SOUTH)
                .add(WEST)
                .add(ADAPTATION_TYPE)
                .build();
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos position, EnumFacing face) {
        // Only the bottom face reports a solid shape; every other face is undefined.
        return face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
}
