package traffico.feature.speed_bump;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.init.Traffico;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.adaptable.IBoxProvider;
import traffico.utils.properties.PropertyAxis;

/**
 * Speed bump sizes in sixteenths of a block: the width along the road and the height. A bump spans
 * the whole block across the road.
 */
public enum SpeedBumpVariant implements IBoxProvider {

    SMALL("small", 4, 2),
    NORMAL("normal", 8, 3),
    LARGE("large", 14, 4);

    /**
     * Cached because values() builds a new array on every call.
     */
    public static final SpeedBumpVariant[] VALUES = values();

    public final String name;
    public final float width;
    public final float height;

    SpeedBumpVariant(String name, int width, int height) {
        this.name = name;
        // NORMAL is 8 by 3, stored as 8 and 3 times TRSR.PIXEL.
        this.width = width * TRSR.PIXEL;
        this.height = height * TRSR.PIXEL;
    }

    public String getItemDescription() {
        return Utils.generateTooltip("speed_bump", this);
    }

    public String getTexture() {
        return "traffico:block/speed_bump/" + name;
    }

    /**
     * The road runs along the axis, so the bump is narrow on it and spans the other one; it is
     * lowered by the adaptation's height reduction.
     */
    @Override
    public AxisAlignedBB getBox(IExtendedBlockState state) {
        // The bottom and top both move by heightReduction, so the bump keeps its variant height at
        // every adaptation.
        float heightReduction = state.getValue(BlockAdaptable.ADAPTATION_TYPE).heightReduction;

        if (state.func_177229_b(PropertyAxis.PROPERTY) == PropertyAxis.X_AXIS) {
            return new AxisAlignedBB(MINUS.apply(width), heightReduction, 0, PLUS.apply(width), height + heightReduction, 1);
        }

        return new AxisAlignedBB(0, heightReduction, MINUS.apply(width), 1, height + heightReduction, PLUS.apply(width));
    }

    @Override
    public String toString() {
        // Registry names, the texture and the model path are all built from this. Renaming a
        // variant renames all of them.
        return name;
    }

    /**
     * Substring match in declaration order. Null or no match logs a warning and returns NORMAL.
     */
    public static SpeedBumpVariant find(String string) {
        SpeedBumpVariant fallback = NORMAL;

        if (string == null) {
            Traffico.warnNullArgument("SpeedBumpVariant.find", "string");
            return fallback;
        }

        // For example, "speed_bump_large" contains "large" and gives LARGE. The first variant
        // whose name is contained wins.
        for (SpeedBumpVariant variant : VALUES) {
            if (string.contains(variant.name)) {
                return variant;
            }
        }

        Traffico.parsingWarning(string, fallback);
        return fallback;
    }

    /**
     * Exact match only. Null or unknown input logs a parsing error and returns NORMAL.
     */
    public static SpeedBumpVariant parse(String string) {
        SpeedBumpVariant fallback = NORMAL;

        for (SpeedBumpVariant variant : VALUES) {
            if (variant.name.equals(string)) {
                return variant;
            }
        }

        Traffico.parsingError(string, fallback);
        return fallback;
    }
}
