// Stands in for the UI toolkit's colours under a shrunk name: packed ARGB values and an alpha copy.
package a2;

public final class u_2 {
    private u_2() {
    }

    public static final long b = 0xFF000000L;
    public static final long c = 0xFFFFFFFFL;
    public static final long f = 0x00000000L;

    /** The colour with the given alpha. */
    public static long b(long color, float alpha) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
