/*
 * Stateless key for the digit nine, shared through INSTANCE; value() returns 9.
 */
package app.numberformat;

public final class NineDigit extends Digit {
    public static final NineDigit INSTANCE = new NineDigit();

    public final int value() {
        return 9;
    }

    /**
     * All NineDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NineDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -1259618502;
    }

    public final String toString() {
        return "Nine";
    }
}
