/*
 * Value object for a progress range whose minimum is fixed at 0 and whose upper bound is max,
 * which AnimationController.onFrame reads as the end of each iteration.
 */
package animation.state;

public final class AnimationProgress extends ProgressBase {
    public final float max;
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationProgress)) {
            return false;
        }
        AnimationProgress progress = (AnimationProgress) other;
        // the minimum is always 0
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, matching the
        // Float.hashCode used in hashCode.
        return Float.compare(max, progress.max) == 0;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = Float.hashCode(0.0F) * 31;
        return Float.hashCode(max) + result;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.String toString() {
        return kq.c_2.o(new StringBuilder("Progress(min=0.0, max="), max, ')');
    }
    
    public AnimationProgress(float max) {
        super();
        this.max = max;
    }
}
