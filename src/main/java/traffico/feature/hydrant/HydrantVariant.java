/*
 * Lists the two hydrant sizes, storing width and height as pixel counts scaled by TRSR.PIXEL.
 * getBox turns these into a collision box centered horizontally and raised by the adaptation's
 * heightReduction. BlockHydrant reads the same fields for particle height and spread. find and
 * parse mirror HydrantColor's lookups, falling back to LARGE.
 */
package traffico.feature.hydrant;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.init.Traffico;
import traffico.utils.TRSR;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.adaptable.IBoxProvider;

public enum HydrantVariant implements IBoxProvider {
    LARGE  ("large", 10, 18),
    SMALL  ("small",  8, 14);

    public static final HydrantVariant[] VALUES = values();
    public final String name;
    public final float width;
    public final float height;

    HydrantVariant(String name, int width, int height) {
        this.name = name;
        // Scaling here means every caller gets block units, not pixels.
        this.width = width * TRSR.PIXEL;
        this.height = height * TRSR.PIXEL;
    }

    /**
     * The box's bottom sits at heightReduction and its top at height plus heightReduction, so an
     * adaptation moves the whole box without resizing it.
     */
    public AxisAlignedBB getBox(IExtendedBlockState state) {
        float heightReduction = state.getValue(BlockAdaptable.ADAPTATION_TYPE).heightReduction;
        return new AxisAlignedBB(MINUS.apply(width), heightReduction, MINUS.apply(width), PLUS.apply(width), height + heightReduction, PLUS.apply(width));
    }

    @Override public String toString() {
        return name;
    }

    /**
     * Checks LARGE before SMALL, so a string containing both names returns LARGE. Null or
     * unmatched input logs a warning and returns LARGE.
     */
    public static HydrantVariant find(String string) {
        HydrantVariant fallback = LARGE;

        if (string == null) {
            Traffico.warnNullArgument("HydrantVariant.find", "string");
            return fallback;
        }

        for (HydrantVariant variant : VALUES)
            if (string.contains(variant.name))
                return variant;

        Traffico.parsingWarning(string, fallback);
        return fallback;
    }

    /**
     * Exact name match; anything else, null included, is reported through parsingError and becomes
     * LARGE.
     */
    public static HydrantVariant parse(String string) {
        HydrantVariant fallback = LARGE;

        for (HydrantVariant type : VALUES)
            if (type.name.equals(string)) return type;

        Traffico.parsingError(string, fallback);
        return fallback;
    }

}
