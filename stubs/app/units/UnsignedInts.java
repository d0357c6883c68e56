// Stands in for the Kotlin standard library's unsigned int helpers (boxing marker and text).
package app.units;

public final class UnsignedInts {
    public static final int DEFAULT = 0;

    private UnsignedInts() {
    }

    /** The value read as unsigned. */
    public static String format(int value) {
        return Integer.toUnsignedString(value);
    }
}
