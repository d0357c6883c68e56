/*
 * Wraps a Throwable as an ApiError. Equality and hashCode both go by the cause, and toString
 * formats it through DisplayHelpers.appendThrowable.
 */
package app.result2;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkError extends ApiError {
    public final Throwable cause;

    public NetworkError(Throwable th) {
        this.cause = th;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        NetworkError networkError = (NetworkError) other;
        return Intrinsics.areEqual(this.cause, networkError.cause);
    }

    /**
     * The cause is not given to the Error constructor, so getCause would return null without this
     * override.
     */
    public Throwable getCause() {
        return this.cause;
    }

    public int hashCode() {
        return this.cause.hashCode();
    }

    public String toString() {
        return DisplayHelpers.appendThrowable(new StringBuilder("NetworkError(cause="), this.cause, ")");
    }
}
