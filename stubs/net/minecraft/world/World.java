// Stand-in for World of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

/** A world of blocks and tile entities, on the client (remote) or the server. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** The biome's climate, which tints grass. */
    public double temperature = 0.8;
    public double humidity = 0.4;
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private long time;

    public World(boolean remote) {
        field_72995_K = remote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Keeps, drops or makes the tile entity as the old and new states ask. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if (old == state)
            return false;
        // Unlike the game, no neighbour updates, breakBlock or onBlockAdded calls happen here.
        if (state.func_177230_c() == Blocks.field_150350_a)
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        TileEntity tileEntity = tileEntities.get(pos);
        if (tileEntity != null && tileEntity.shouldRefresh(this, pos, old, state))
            tileEntities.remove(pos);
        Block block = state.func_177230_c();
        if (!tileEntities.containsKey(pos) && block.hasTileEntity(state)) {
            tileEntity = block.createTileEntity(this, state);
            if (tileEntity != null) {
                tileEntity.setWorld(this);
                tileEntity.setPos(pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        return true;
    }

    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public long func_82737_E() {
        return time;
    }

    /** One game tick: time moves on, then every ticking tile entity still in place updates. */
    public void tick() {
        time++;
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
            if (tileEntity instanceof ITickable && tileEntities.get(tileEntity.func_174877_v()) == tileEntity)
                ((ITickable) tileEntity).func_73660_a();
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed,
            double zSpeed, int... parameters) {
        // Only the type is recorded; position, speed and parameters are ignored.
        particles.add(type);
    }
}
