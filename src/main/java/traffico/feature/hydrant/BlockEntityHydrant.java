/*
 * Tick-driven helper that, on each tick where the world's field_72995_K flag is set, has its
 * owning BlockHydrant spawn water particles at its position.
 */
package traffico.feature.hydrant;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class BlockEntityHydrant extends TileEntity implements ITickable {

    @Override
    public void func_73660_a() {
        if (this.field_145850_b.field_72995_K)
            ((BlockHydrant) this.func_145838_q()).spawnWaterParticles(
                    this.field_145850_b, this.field_174879_c, this.field_145850_b.field_73012_v);
    }

}
