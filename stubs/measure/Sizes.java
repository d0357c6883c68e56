// Stands in for the UI toolkit's text-unit packing under a renamed name.
package measure;

public final class Sizes {
    private Sizes() {
    }

    /** The unit type in the high 32 bits, the value's float bits in the low 32. */
    public static long create(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
