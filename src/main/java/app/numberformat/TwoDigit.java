/*
 * Stateless key for the digit two, shared through INSTANCE; value() returns 2.
 */
package app.numberformat;

public final class TwoDigit extends Digit {
    public static final TwoDigit INSTANCE = new TwoDigit();

    public final int value() {
        return 2;
    }

    /**
     * All TwoDigit objects compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TwoDigit)) return false;
        return true;
    }

    public final int hashCode() {
        return 1206299332;
    }

    public final String toString() {
        return "Two";
    }
}
