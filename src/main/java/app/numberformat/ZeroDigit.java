/*
 * Stateless key for the digit zero, shared through INSTANCE; value() returns 0.
 */
package app.numberformat;

public final class ZeroDigit extends Digit {
    public final static ZeroDigit INSTANCE = new ZeroDigit();

    public final int value() {
        return 0;
    }

    /**
     * All ZeroDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ZeroDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -1259264720;
    }

    public final String toString() {
        return "Zero";
    }
}
