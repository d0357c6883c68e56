/*
 * Stateless key for the digit eight, shared through INSTANCE; value() returns 8.
 */
package app.numberformat;

public final class EightDigit extends Digit {
    public static final EightDigit INSTANCE = new EightDigit();

    public final int value() {
        return 8;
    }

    /**
     * All EightDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EightDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return -401786105;
    }

    public final String toString() {
        return "Eight";
    }
}
