/*
 * Immutable whole-number value whose equality and hash code depend only on its long.
 */
package app.numberformat;

/**
 * A [NumberValue] backed by a [Long]
 */
public final class WholeNumber implements NumberValue {
    public final long number;

    public WholeNumber(long number) {
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The class is final, so instanceof here acts as an exact type check before the numbers
        // are compared.
        return obj instanceof WholeNumber && number == ((WholeNumber) obj).number;
    }

    public final int hashCode() {
        return Long.hashCode(number);
    }

    public final String toString() {
        return util.StringBuilders.appendAndBuild(
                new StringBuilder("WholeNumber(number="), number, ")");
    }
}
