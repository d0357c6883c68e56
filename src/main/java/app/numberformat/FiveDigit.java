/*
 * Stateless key for the digit five, shared through INSTANCE; value() returns 5.
 */
package app.numberformat;

public final class FiveDigit extends Digit {
    public static final FiveDigit INSTANCE = new FiveDigit();

    public final int value() {
        return 5;
    }

    /**
     * All FiveDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FiveDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -1259856582;
    }

    public final String toString() {
        return "Five";
    }
}
