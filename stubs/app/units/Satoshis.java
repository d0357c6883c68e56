// Stands in for the Kotlin standard library's boxed unsigned long (a satoshi count crosses as it).
package app.units;

public final class Satoshis {
    public final long value;

    public Satoshis(long value) {
        this.value = value;
    }

    /** The value read as unsigned. */
    public static String format(long value) {
        return Long.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Satoshis && ((Satoshis) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
