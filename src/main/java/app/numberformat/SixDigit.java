/*
 * Stateless key for the digit six, shared through INSTANCE; value() returns 6.
 */
package app.numberformat;

public final class SixDigit extends Digit {
    public static final SixDigit INSTANCE = new SixDigit();

    public final int value() {
        return 6;
    }

    /**
     * All SixDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SixDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return 1206297946;
    }

    public final String toString() {
        return "Six";
    }
}
