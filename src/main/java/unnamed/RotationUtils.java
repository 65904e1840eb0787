package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * Utility functions for rotation calculations.
 */
public abstract class RotationUtils {

    public static final RectF UNIT_RECT = new RectF(-1f, -1f, 1f, 1f);

    /** Returns the normalized rotation degrees value. */
    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign of the dividend, so 360 is added and % applied again to land in
        // [0, 360). For example, -90 gives 270 and 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }

    /** Creates size instance from a rect instance. */
    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /** Creates a rect at the origin with the dimensions of the size. */
    public static RectF toRectF(Size size) {
        return new RectF(0f, 0f, size.getWidth(), size.getHeight());
    }

    /** Returns true if the rotation degrees results in quarter turns (90/270). */
    public static boolean isQuarterTurn(int degrees) {
        switch (degrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            default:
                // Any other value goes to the failure helper. The false after it is reached only
                // if that helper returns.
                Failures.illegalArgument(Helpers.concat(degrees, "Invalid rotation degrees: "));
                return false;
        }
    }

    /** Rotate a size by the provided degrees. */
    public static Size rotateSize(int degrees, Size size) {
        // Non-multiples of 90 are rejected before normalizing, so -90 becomes 270 and still swaps
        // width and height.
        Checks.checkArgument("Invalid rotation degrees: " + degrees, degrees % 90 == 0);

        degrees = normalizeDegrees(degrees);
        if (isQuarterTurn(degrees)) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    /**
     * Creates a transform matrix from source to target rects.
     *
     * Applies a rotation and optional horizontal mirror.
     */
    public static Matrix createTransformMatrix(
            RectF source,
            RectF target,
            int rotationDegrees,
            boolean shouldMirror) {
        Matrix matrix = new Matrix();
        // Maps the source into a square centred on the origin, so the rotation and mirror below
        // turn about the centre and stay within [-1, 1].
        matrix.setRectToRect(source, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (shouldMirror) {
            // The mirror comes after the rotation, so it flips the horizontal axis of the already
            // rotated content.
            matrix.postScale(-1f, 1f);
        }
        Matrix targetMatrix = new Matrix();
        // FILL stretches the unit square onto the target without keeping the aspect ratio.
        targetMatrix.setRectToRect(UNIT_RECT, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(targetMatrix);
        return matrix;
    }

    /** Returns the effective rotation degrees that can be used to map points. */
    public static int getRotationDegrees(Matrix transformMatrix) {
        float[] values = new float[9];
        transformMatrix.getValues(values);
        // The angle of the mapped x axis, rounded to whole degrees.
        int rotation =
                (int) Math.round(Math.toDegrees(
                        Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])));
        return normalizeDegrees(rotation);
    }

    /**
     * Returns true if the matrix mirrors, i.e. reverses the orientation of the axes.
     */
    public static boolean isFlipped(Matrix matrix) {
        // Map a unit vector along X-axis and Y-axis, see whether the angle between is flipped.
        float[] vectors = new float[]{0f, 1f, 1f, 0f};
        // vectors[0..1] is the mapped y unit vector and vectors[2..3] the mapped x one. Only the
        // sign of their cross product decides the result: identity gives -1, and a horizontal
        // mirror gives +1.
        matrix.mapVectors(vectors);
        return Math.toDegrees(Math.atan2(
                vectors[0] * vectors[3] - vectors[1] * vectors[2],
                vectors[0] * vectors[2] + vectors[1] * vectors[3]
        )) > 0;
    }

    /**
     * Returns true if the two sizes have the same aspect ratio, allowing one pixel of
     * rounding in each dimension.
     */
    public static boolean isAspectRatioCompatible(Size surfaceSize, Size requestSize) {
        // Widens one ratio and narrows the other by a pixel each way. For example, 640x480 and
        // 641x480 match, since 641/479 ≥ 640/481 and 642/479 ≥ 639/481. A height of 1 gives an
        // infinite bound.
        return (surfaceSize.getWidth() + 1f) / (surfaceSize.getHeight() - 1f)
                >= (requestSize.getWidth() - 1f) / (requestSize.getHeight() + 1f)
                && (requestSize.getWidth() + 1f) / (requestSize.getHeight() - 1f)
                >= (surfaceSize.getWidth() - 1f) / (surfaceSize.getHeight() + 1f);
    }
}
