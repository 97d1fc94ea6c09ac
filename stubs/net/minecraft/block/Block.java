// Stand-in for Block of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    private static final List<Block> BY_ID = new ArrayList<>();

    protected final BlockStateContainer field_176227_L;
    private final int id;
    private IBlockState defaultState;
    private int lightValue;

    public Block(Material material) {
        // Numbers each block by construction order, unlike the game, whose block registry assigns
        // ids.
        id = BY_ID.size();
        BY_ID.add(this);
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer getBlockState() {
        return field_176227_L;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * Gives 0 even for states with properties; the game's Block throws IllegalArgumentException
     * there.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    /** The id that the block's state is saved under: block number, meta above it. */
    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return block.id + (block.func_176201_c(state) << 12);
    }

    public static IBlockState getStateById(int id) {
        return BY_ID.get(id & 4095).func_176203_a(id >> 12);
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    /** No block of the game stand-in has a map colour of its own. */
    @Nullable
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        // The game's Block returns its material's map colour here rather than null.
        return null;
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.SOLID;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return 0.0F;
    }

    public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) {
        return 0.0F;
    }

    public Block func_149715_a(float value) {
        lightValue = (int) (15.0F * value);
        return this;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox,
            List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState) {
        // Takes the bounding box, whereas the game passes the state's collision box, so an
        // overridden collision box is not seen.
        func_185492_a(pos, entityBox, collidingBoxes, func_185496_a(state, world, pos));
    }

    /** Adds the box, moved to the position, when it meets the entity's box. */
    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes,
            @Nullable AxisAlignedBB box) {
        if (box != null) {
            AxisAlignedBB moved = box.func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            if (entityBox.intersects(moved))
                collidingBoxes.add(moved);
        }
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return false;
    }

    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        return false;
    }
}
