// Stand-in for TRSRTransformation of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.common.model;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

/** A transformation of translation, left rotation, scale and right rotation, held as one matrix. */
public final class TRSRTransformation implements IModelState {
    private final Matrix4f matrix;

    private TRSRTransformation(Matrix4f matrix) {
        this.matrix = matrix;
    }

    /** T x L x S x R; a missing part leaves the others as they are. */
    public TRSRTransformation(@Nullable Vector3f translation, @Nullable Quat4f leftRotation, @Nullable Vector3f scale,
            @Nullable Quat4f rightRotation) {
        this(identityMatrix());
        if (translation != null)
            matrix.setTranslation(translation);
        Matrix4f part = new Matrix4f();
        if (leftRotation != null) {
            part.set(leftRotation);
            matrix.mul(part);
        }
        if (scale != null) {
            part.setIdentity();
            part.m00 = scale.x;
            part.m11 = scale.y;
            part.m22 = scale.z;
            matrix.mul(part);
        }
        if (rightRotation != null) {
            part.set(rightRotation);
            matrix.mul(part);
        }
    }

    private static Matrix4f identityMatrix() {
        Matrix4f matrix = new Matrix4f();
        matrix.setIdentity();
        return matrix;
    }

    public static TRSRTransformation identity() {
        return new TRSRTransformation(identityMatrix());
    }

    /** The same transformation taken about the block centre (0.5, 0.5, 0.5) instead of the corner. */
    public static TRSRTransformation blockCenterToCorner(TRSRTransformation transformation) {
        Matrix4f matrix = identityMatrix();
        matrix.setTranslation(new Vector3f(0.5F, 0.5F, 0.5F));
        matrix.mul(transformation.matrix);
        Matrix4f back = identityMatrix();
        back.setTranslation(new Vector3f(-0.5F, -0.5F, -0.5F));
        matrix.mul(back);
        return new TRSRTransformation(matrix);
    }

    /** The rotation about X, then Y, then Z by the given degrees. */
    public static Quat4f quatFromXYZDegrees(Vector3f degrees) {
        Quat4f rotation = new Quat4f(0, 0, 0, 1);
        float[] halves = {(float) Math.toRadians(degrees.x) / 2, (float) Math.toRadians(degrees.y) / 2,
                (float) Math.toRadians(degrees.z) / 2};
        for (int axis = 0; axis < 3; axis++) {
            float sin = (float) Math.sin(halves[axis]);
            Quat4f step = new Quat4f(axis == 0 ? sin : 0, axis == 1 ? sin : 0, axis == 2 ? sin : 0, (float) Math.cos(halves[axis]));
            step.mul(rotation);
            rotation = step;
        }
        return rotation;
    }

    public Matrix4f getMatrix() {
        return new Matrix4f(matrix);
    }

    @Override
    public TRSRTransformation apply() {
        return this;
    }
}
