/*
 * Stateless singleton PdfError: any two instances compare equal, the hash code is a fixed
 * constant, and toString prints SerializeFailed.
 */
package app.pdf.annotation;

public final class SerializeFailedError extends PdfError {
    public static final SerializeFailedError INSTANCE = new SerializeFailedError();

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof SerializeFailedError && true);
    }

    @Override
    public final int hashCode() {
        return 1116678136;
    }

    @Override
    public final String toString() {
        return "SerializeFailed";
    }
}
