/*
 * Stateless singleton error used when template bytes cannot be loaded; any two instances compare
 * equal and share one fixed hash.
 */
package app.pdf.annotation;

public final class InvalidDataError extends PdfError {
    public static final InvalidDataError INSTANCE = new InvalidDataError();

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof InvalidDataError && true);
    }

    @Override
    public final int hashCode() {
        return -1194655620;
    }

    @Override
    public final String toString() {
        return "InvalidData";
    }
}
