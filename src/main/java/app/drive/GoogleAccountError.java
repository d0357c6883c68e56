/*
 * Error that wraps a required Throwable cause, with equality and hashing based on that cause and a
 * readable text form.
 */
package app.drive;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAccountError extends Error {

    public final Throwable cause;

    public GoogleAccountError(Throwable cause) {
        // No cause is passed to super, so getCause is overridden to return the stored field.
        super();
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof GoogleAccountError)) {
            result = false;
        } else {
            GoogleAccountError other = (GoogleAccountError) o;
            if (!Intrinsics.areEqual(cause, other.cause)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final int hashCode() {
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by DisplayHelpers.appendThrowable from the prefix, the cause and a
        // closing parenthesis.
        return DisplayHelpers.appendThrowable(new StringBuilder("GoogleAccountError(cause="), cause, ")");
    }
}
