/*
 * Supplies a block's box from its extended state; MINUS and PLUS turn a centered size a into edges
 * (1 - a) / 2 and (1 + a) / 2.
 */
package traffico.utils.adaptable;

import java.util.function.Function;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;

public interface IBoxProvider
{
    Function<Float, Float> MINUS = a -> (1 - a) / 2.0F;
    Function<Float, Float> PLUS = a -> (1 + a) / 2.0F;

    AxisAlignedBB getBox(IExtendedBlockState state);
}
