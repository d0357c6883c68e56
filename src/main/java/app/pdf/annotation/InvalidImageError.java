/*
 * Stateless singleton PdfError that WritePageCoroutine reports when image bytes fail to load; all
 * instances compare equal with one fixed hash.
 */
package app.pdf.annotation;

public final class InvalidImageError extends PdfError {
    public static final InvalidImageError INSTANCE = new InvalidImageError();

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof InvalidImageError && true);
    }

    @Override
    public final int hashCode() {
        return 1625338569;
    }

    @Override
    public final String toString() {
        return "InvalidImage";
    }
}
