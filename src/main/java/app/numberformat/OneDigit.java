/*
 * Stateless key for the digit one, shared through INSTANCE; value() returns 1.
 */
package app.numberformat;

public final class OneDigit extends Digit {
    public static final OneDigit INSTANCE = new OneDigit();

    public final int value() {
        return 1;
    }

    /**
     * All OneDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OneDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return 1206294238;
    }

    public final String toString() {
        return "One";
    }
}
