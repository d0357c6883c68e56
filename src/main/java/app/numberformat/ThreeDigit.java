/*
 * Stateless key for the digit three, shared through INSTANCE; value() returns 3.
 */
package app.numberformat;

public final class ThreeDigit extends Digit {
    public final static ThreeDigit INSTANCE = new ThreeDigit();

    public final int value() {
        return 3;
    }

    /**
     * All ThreeDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThreeDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -387952618;
    }

    public final String toString() {
        return "Three";
    }
}
