/*
 * Stateless key action for the decimal separator, shared through INSTANCE; every DecimalKey equals
 * every other and hashes to one constant.
 */
package app.numberformat;

public final class DecimalKey extends KeyAction {
    public static final DecimalKey INSTANCE = new DecimalKey();

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DecimalKey)) return false;
        return true;
    }

    public final int hashCode() {
        return 191418986;
    }

    public final String toString() {
        return "Decimal";
    }
}
