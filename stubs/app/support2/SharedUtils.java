// Stands in for a renamed library helper bag (byte packing; the UI toolkit's applier check).
package app.support2;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Writes value into out at offset, most significant byte first. */
    public static void writeIntBigEndian(byte[] out, int value, int offset) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    /** The UI toolkit's report of a composer whose applier cannot make layout nodes. */
    public static void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
