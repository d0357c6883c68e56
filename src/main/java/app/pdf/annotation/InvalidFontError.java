/*
 * Stateless singleton PdfError: any InvalidFontError equals any other, the hash is a fixed
 * constant, and toString gives InvalidFont.
 */
package app.pdf.annotation;

public final class InvalidFontError extends PdfError {
    public static final InvalidFontError INSTANCE = new InvalidFontError();

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof InvalidFontError && true);
    }

    @Override
    public final int hashCode() {
        return -1194582751;
    }

    @Override
    public final String toString() {
        return "InvalidFont";
    }
}
