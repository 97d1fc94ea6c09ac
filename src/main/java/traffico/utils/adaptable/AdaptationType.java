package traffico.utils.adaptable;

import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.Vec3d;

/**
 * An adaptation type which mimics Minecraft block properties update wise.
 */
public enum AdaptationType implements IStringSerializable
{
    /**
     * The order must match the IDs, since getVariantFromMeta indexes values() by meta.
     */
    BLOCK("block", 0),
    CUBOID("cuboid", 1),
    SLAB("slab", 2),
    HALFSLAB("halfslab", 3);

    /**
     * The name associated with this Adaptation Type.
     */
    public final String name;
    /**
     * The ID associated with this Adaptation Type.
     */
    public final int ID;
    /**
     * The reduction height of the translation vector. Note that this is only supposed to be called in {@link
     * #getTranslationVector()}!
     */
    public final float heightReduction;

    AdaptationType(String name, int ID)
    {
        this.name = name;
        this.ID = ID;
        // Each ID lowers the model a quarter block: SLAB, ID 2, gives -0.5.
        this.heightReduction = -0.25F * ID;
    }

    /**
     * Gets the vector used for translation operations.
     *
     * @return A translation vector.
     */
    public Vec3d getTranslationVector()
    {
        return new Vec3d(0.0D, this.heightReduction, 0.0D);
    }

    /**
     * Gets the name of this enum.
     *
     * @return The name of this type.
     */
    @Override
    public String func_176610_l()
    {
        return name;
    }

    /**
     * Gets the string of this enum.
     *
     * @return The name of this type.
     */
    @Override
    public String toString()
    {
        return name;
    }

    /**
     * Gets the matching AdaptationType for the given {@link BlockHeight}; any other height gives {@link #BLOCK}.
     *
     * @param type Converts a {@link BlockHeight} into an {@link AdaptationType}.
     */
    public static AdaptationType forBlockHeight(BlockHeight type)
    {
        // A null type throws from the switch; the default branch also catches the upside-down
        // heights.
        switch (type)
        {
            case BLOCK:
                return BLOCK;
            case CUBOID:
                return CUBOID;
            case SLAB:
                return SLAB;
            case HALFSLAB:
                return HALFSLAB;
            default:
                return BLOCK;
        }
    }

    /**
     * Gets the matching {@link AdaptationType} for the given meta.
     *
     * @param meta A number between an inclusive range of 0 and 3.
     * @return The matching {@link AdaptationType} based on an incrementing list.
     */
    public static AdaptationType getVariantFromMeta(int meta)
    {
        // A negative meta leaves a negative remainder and throws an index error.
        return values()[meta % 4];
    }
}
