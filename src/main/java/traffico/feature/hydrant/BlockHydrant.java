/*
 * Defines a hydrant block for one variant and color pair that registers itself and its item, and
 * stores facing and a SPRAYING flag in metadata. Placement snaps the placer's yaw to one of eight
 * facings, and a right-click toggles SPRAYING. Only spraying states report a tile entity, so the
 * ticking BlockEntityHydrant exists while the hydrant sprays and calls spawnWaterParticles back
 * here. That method reads the variant's height and width and the color's strength to place and
 * launch particles.
 */
package traffico.feature.hydrant;

import java.util.Random;

import javax.vecmath.Vector3f;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleBlockDust;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;

import traffico.init.CreativeTabFactory;
import traffico.init.Registry;
import traffico.init.Traffico;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.properties.PropertyFacing;

public class BlockHydrant extends BlockAdaptable {

    /**
     * Spraying flag, kept in the metadata's 8 bit next to the facing ID.
     */
    public static final PropertyBool SPRAYING = PropertyBool.func_177716_a("spraying");
    public HydrantVariant variant;
    public HydrantColor color;
    public String name;

    public BlockHydrant(HydrantVariant variant, HydrantColor color) {
        super(Material.field_151574_g, variant);
        this.color = color;
        this.variant = variant;
        // The combined name serves as the registry name and as the key in both Registry maps, so
        // constructing a hydrant is what makes its block and item known.
        this.name = Utils.combineToString("hydrant", variant, color);
        setRegistryName(name);
        Registry.BLOCKS.put(this.name, this);
        Registry.ITEMS.put(this.name, new ItemHydrant(this));
        CreativeTabFactory.LIST_TRAFFIC_STUFF.add(this);
        // Blocks start facing south and not spraying, until placement sets the facing.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(PropertyFacing.PROPERTY, PropertyFacing.SOUTH)
                .func_177226_a(SPRAYING, false));
    }

    /**
     * The map color comes only from the hydrant's color; state, world and position are ignored.
     */
    @Override public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos position) {
        return this.color.mapColor;
    }


    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Reverse of func_176201_c: any meta of 8 or more decodes as spraying. For example, facing ID
     * 3 while spraying is stored as 11, and 11 gives SPRAYING true. The whole meta value is passed
     * to PropertyFacing.byID.
     */
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P()
                .func_177226_a(PropertyFacing.PROPERTY, PropertyFacing.byID(meta))
                .func_177226_a(SPRAYING, meta >= 8);
    }

    // facing ID in the low bits, 8 added while spraying
    @Override public int func_176201_c(IBlockState state) {
        return state.func_177229_b(PropertyFacing.PROPERTY).ID
                + (state.func_177229_b(SPRAYING) ? 8 : 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this)
                .add(PropertyFacing.PROPERTY)
                .add(SPRAYING)
                .add(ADAPTATION_TYPE)
                .build();
    }

    /**
     * A tile entity is reported only for spraying states, which ties the ticking particle emitter
     * to SPRAYING.
     */
    public boolean hasTileEntity(IBlockState state) {
        return state.func_177229_b(SPRAYING);
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new BlockEntityHydrant();
    }

    /**
     * Every face reports UNDEFINED, whatever the state.
     */
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    public void func_180633_a(World world, BlockPos position, IBlockState state,
            EntityLivingBase placer, ItemStack stack) {
        // placer's yaw snapped to one of eight directions
        int direction = MathHelper.func_76128_c((placer.field_70177_z + 180.0F) * 8.0F / 360.0F + 0.5) & 7;
        // For yaw 0 the value is 180 * 8 / 360 + 0.5 = 4.5, floored to 4. For a yaw just under 180
        // it reaches 8, which & 7 wraps to 0. The second byID argument is the negated
        // func_70093_af result for the placer.
        world.func_175656_a(position,
                state.func_177226_a(PropertyFacing.PROPERTY,
                        PropertyFacing.byID(direction, !placer.func_70093_af())));
    }

    /**
     * Stores the state from func_177231_a(SPRAYING) for any player, hand or hit point, and returns
     * true in every case.
     */
    @Override public boolean func_180639_a(World world, BlockPos position, IBlockState state, EntityPlayer player,
            EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        world.func_175656_a(position, state.func_177231_a(SPRAYING));
        return true;
    }

    /**
     * x and z each lie within plus or minus width / 4. y is strength * 0.1 scaled by a factor in
     * [0.95, 1.05), so a strength of 4 gives a y between 0.38 and 0.42.
     */
    public Vector3f getRandomVelocity(Random random) {
        float x = (random.nextFloat() - 0.5F) * variant.width * 0.5F;
        float y = (1.0F + (random.nextFloat() - 0.5F) * 0.1F) * color.strength * 0.1F;
        float z = (random.nextFloat() - 0.5F) * variant.width * 0.5F;

        return new Vector3f(x, y, z);
    }

    public void spawnWaterParticles(World world, BlockPos position, Random random) {
        // The state is read again here, so a call for a non-spraying block spawns nothing.
        if (world.func_180495_p(position).func_177229_b(SPRAYING)) {
            // Shifts the spawn height by a random amount in [-0.5, 0.5).
            double randomY = random.nextFloat() - 0.5;
            double x = position.func_177958_n() + 0.5;
            // Spawn height is the block's base plus the variant height plus the adaptation's
            // heightReduction, matching the top of HydrantVariant.getBox.
            double y = position.func_177956_o() + variant.height
                    + getExtendedState(world.func_180495_p(position), world, position)
                    .getValue(ADAPTATION_TYPE).heightReduction + randomY;
            double z = position.func_177952_p() + 0.5;
            Vector3f speed = getRandomVelocity(random);

            // In TROLL_MODE each call emits (int) strength lava particles. Otherwise it emits
            // (int) (strength + 1) times 10 dust particles built from the water block's state; a
            // strength of 3.7 gives (int) 4.7 = 4, so 40 particles.
            if (Traffico.TROLL_MODE) {
                for (int i = 0; i < (int) color.strength; i++)
                    world.func_175688_a(EnumParticleTypes.LAVA, x, y, z, speed.x, speed.y, speed.z, 1, 0);
            } else
                for (int i = 0; i < (int) (color.strength + 1.0F) * 10; i++)
                    FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(
                            new ParticleBlockDust.Factory().func_178902_a(random.nextInt(10000), world, x, y, z,
                                    speed.x, speed.y, speed.z, Block.func_176210_f(Blocks.field_150355_j.func_176223_P())));
        }
    }

}
