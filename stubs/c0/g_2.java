// Stands in for the UI toolkit's packed offset under a shrunk name.
package c0;

public final class g_2 {

    /** The UI toolkit's composableLambda: the stand-in composer runs lambdas as they are, so it is the lambda. */
    public static <T> T v(Object composer, int key, T lambda) {
        return lambda;
    }

    /** The frame clock stand-in: waits one frame (16 ms) in place, then gives onFrame the frame time; returns its result. */
    public static <R> R A0(kotlin.jvm.functions.Function1<Long, R> onFrame) {
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return onFrame.invoke(System.nanoTime());
    }
    private g_2() {
    }

    public static long j(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The UI toolkit's composableLambda without a composer: the stand-in runs lambdas as they are, so it is the lambda. */
    public static <T> T w(T lambda, boolean tracked, int key) {
        return lambda;
    }
}
