// Stands in for the animation library's graphics helpers: a scratch point array, a matrix's scale, and trimming a path to a part of its length.
package utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    public static final ThreadLocal<float[]> pointsCache = ThreadLocal.withInitial(() -> new float[4]);

    /** How much the matrix stretches a unit length (along the diagonal). */
    public static float getScale(Matrix matrix) {
        float[] points = pointsCache.get();
        float side = (float) Math.sqrt(0.5);
        points[0] = 0F;
        points[1] = 0F;
        points[2] = side;
        points[3] = side;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /** Keeps the part of path between the start and end fractions of its length, both moved by offset. */
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        if (length <= 0F || (start <= 0F && end >= 1F && offset == 0F)) {
            return;
        }
        Path part = new Path();
        measure.getSegment((start + offset) * length, (end + offset) * length, part, true);
        path.set(part);
    }
}
