/*
 * Stateless key for the digit four, shared through INSTANCE; value() returns 4.
 */
package app.numberformat;

public final class FourDigit extends Digit {
    public static final FourDigit INSTANCE = new FourDigit();

    public final int value() {
        return 4;
    }

    /**
     * All FourDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FourDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -1259850834;
    }

    public final String toString() {
        return "Four";
    }
}
