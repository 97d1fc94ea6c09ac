/*
 * Drives a traffic light block through a fixed 720-tick cycle, rewriting the light_color property
 * of its own block state on every tick. Facings on the north/south axis and the
 * north-east/south-west diagonal are green while all other facings are red, then the two groups
 * swap, with a yellow phase for every facing before each swap.
 */
package traffico.feature.traffic_light;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import traffico.utils.properties.PropertyFacing;

public class BlockEntityTrafficLight extends TileEntity implements ITickable {

	@Override
	public void func_73660_a() {
		// World total time modulo 720 gives the position in the cycle, so every light in the world
		// shares the same phase; for example, time 1000 gives 280, which falls in the first phase.
		final long time = field_145850_b.func_82737_E() % 720;
		final IBlockState state = field_145850_b.func_180495_p(func_174877_v());
		final PropertyFacing facing = state.func_177229_b(PropertyFacing.PROPERTY);
		final boolean mainDirection = facing == PropertyFacing.NORTH
				|| facing == PropertyFacing.SOUTH
				|| facing == PropertyFacing.NORTH_EAST
				|| facing == PropertyFacing.SOUTH_WEST;
		// The four ranges cover 0 to 719 without overlap: 320 ticks green or red, 40 yellow, 320
		// red or green, and 40 yellow.
		if (time < 320)
			changeLightTo(mainDirection ? LightColor.GREEN :
					LightColor.RED);

		if (time >= 320 && time < 360)
			changeLightTo(LightColor.YELLOW);

		if (time >= 360 && time < 680)
			changeLightTo(mainDirection ? LightColor.RED :
					LightColor.GREEN);

		if (time >= 680 && time < 720)
			changeLightTo(LightColor.YELLOW);
	}

	private void changeLightTo(LightColor light) {
		// Reads the current state and replaces only the light color, keeping the facing; this
		// works only because shouldRefresh keeps this tile entity across the state change.
		field_145850_b.func_175656_a(
				func_174877_v(),
				field_145850_b
						.func_180495_p(
								func_174877_v()
						).func_177226_a(
								LightColor.PROPERTY,
								light
						)
		);
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// The tile entity is replaced only when the block itself changes, not when a property such
		// as the light color changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

}
