/*
 * Failure variant of Result: wraps a PdfError and builds its zi.b_2 form once in the constructor,
 * so toResult returns that same object on every call. Equality and hash code follow the wrapped
 * error only.
 */
package app.pdf.annotation;

import kq.d_2;

public final class Failure extends Result {
    public final PdfError error;
    public final zi.b_2 failure;

    public Failure(final PdfError error) {
        d_2.H(error, "error");
        this.error = error;
        this.failure = new zi.b_2(error);
    }

    @Override
    public final zi.d_2 toResult() {
        return this.failure;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof Failure
                && d_2.v(this.error, ((Failure) other).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Err(error=" + this.error + ")";
    }
}
