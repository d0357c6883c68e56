/*
 * Stateless singleton PdfError that PdfDocument.getPage returns when a page lookup throws; all
 * instances compare equal and share one hash.
 */
package app.pdf.annotation;

public final class InvalidPageError extends PdfError {
    public static final InvalidPageError INSTANCE = new InvalidPageError();

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof InvalidPageError && true);
    }

    @Override
    public final int hashCode() {
        return -1194298527;
    }

    @Override
    public final String toString() {
        return "InvalidPage";
    }
}
