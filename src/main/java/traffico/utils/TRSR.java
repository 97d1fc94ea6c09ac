/*
 * Collects translation, rotation and scale through chained calls on one mutable builder, then
 * build() turns them into a TRSRTransformation. Translations and both rotation sets add to earlier
 * calls, so order among them does not matter, while scale replaces the previous value.
 * blockCenterToCorner makes rotation and scale act about the block center.
 */
package traffico.utils;

import javax.vecmath.Vector3f;

import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.model.TRSRTransformation;

/**
 * Utility class which builds TRSR transformations step by step from primitive values such as ints and floats, as
 * well as from vectors.</br>
 *
 */
public class TRSR
{
    // CONSTANTS
    public static final float PIXEL = 1.0F / 16.0F;
    public static final float SQRT2 = (float) Math.sqrt(2.0D);
    public static final float CIRCLE_PART = 22.5F;
    // Downwards model.
    public static final TRSRTransformation DOWN =
            new TRSR().translate(0.0F, -1.0F, 0.0F).build();

    private float xTranslate = 0;
    private float yTranslate = 0;
    private float zTranslate = 0;

    private float xDegrees = 0;
    private float yDegrees = 0;
    private float zDegrees = 0;

    private float xDegreesPost = 0;
    private float yDegreesPost = 0;
    private float zDegreesPost = 0;

    /**
     * Starts at unit scale, so a builder that never calls scale() leaves the model size unchanged.
     */
    private Vector3f scalar = new Vector3f(1.0F, 1.0F, 1.0F);

    public TRSR translate(int x, int y, int z)
    {
        // Counts in pixels: translate(8, 0, 0) adds 8 / 16 = 0.5 block to the x offset.
        xTranslate += x * PIXEL;
        yTranslate += y * PIXEL;
        zTranslate += z * PIXEL;

        return this;
    }

    public TRSR translate(float x, float y, float z)
    {
        xTranslate += x;
        yTranslate += y;
        zTranslate += z;

        return this;
    }

    public TRSR translate(Vector3f vector)
    {
        xTranslate += vector.x;
        yTranslate += vector.y;
        zTranslate += vector.z;

        return this;
    }

    public TRSR translate(Vec3d vector)
    {
        xTranslate += vector.field_72450_a;
        yTranslate += vector.field_72448_b;
        zTranslate += vector.field_72449_c;

        return this;
    }

    public TRSR rotate(float xDegrees, float yDegrees, float zDegrees)
    {
        // Degrees are summed per axis and only turned into a quaternion in build(), so rotate(90,
        // 0, 0) twice stores 180.
        this.xDegrees += xDegrees;
        this.yDegrees += yDegrees;
        this.zDegrees += zDegrees;

        return this;
    }

    public TRSR rotate(Vector3f vector)
    {
        xDegrees += vector.x;
        yDegrees += vector.y;
        zDegrees += vector.z;

        return this;
    }

    public TRSR postRotate(float xDegrees, float yDegrees, float zDegrees)
    {
        // Kept apart from rotate() because build() passes these degrees as the right-side
        // rotation, not the left.
        xDegreesPost += xDegrees;
        yDegreesPost += yDegrees;
        zDegreesPost += zDegrees;

        return this;
    }

    public TRSR postRotate(Vector3f vector)
    {
        xDegreesPost += vector.x;
        yDegreesPost += vector.y;
        zDegreesPost += vector.z;

        return this;
    }

    public TRSR scale(float x, float y, float z)
    {
        // Replaces rather than multiplies the scale and counts in pixels: scale(16, 16, 16) gives
        // 1.0 per axis.
        scalar = new Vector3f(x * PIXEL, y * PIXEL, z * PIXEL);

        return this;
    }

    /**
     * Builds the model for the {@link TRSRTransformation} instance.
     *
     * @return Returns a {@link TRSRTransformation} instance which can be used.
     */
    public TRSRTransformation build()
    {
        return TRSRTransformation.blockCenterToCorner(new TRSRTransformation(
                // Build the translation
                new Vector3f(xTranslate, yTranslate, zTranslate),
                // Build the left side rotation
                TRSRTransformation.quatFromXYZDegrees(new Vector3f(xDegrees, yDegrees, zDegrees)),
                // Build the scale
                scalar,
                // Build the right side rotation
                TRSRTransformation.quatFromXYZDegrees(new Vector3f(xDegreesPost, yDegreesPost, zDegreesPost))));
    }
}
