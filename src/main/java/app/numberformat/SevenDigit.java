/*
 * Stateless key for the digit seven, shared through INSTANCE; value() returns 7.
 */
package app.numberformat;

public final class SevenDigit extends Digit {
    public static final SevenDigit INSTANCE = new SevenDigit();

    public final int value() {
        return 7;
    }

    /**
     * All SevenDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SevenDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -388961659;
    }

    public final String toString() {
        return "Seven";
    }
}
