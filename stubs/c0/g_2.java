// Stands in for the UI toolkit's packed offset under a shrunk name.
package c0;

public final class g_2 {
    private g_2() {
    }

    public static long j(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
