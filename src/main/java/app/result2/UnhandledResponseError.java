/*
 * Wraps a response of any status as an ApiError, with no status check, unlike ClientError and
 * ServerError. Equality and hash use the response.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

public final class UnhandledResponseError extends ApiError {
    public final up.c_2 response;

    public UnhandledResponseError(up.c_2 response) {
        this.response = response;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnhandledResponseError)) {
            return false;
        }
        UnhandledResponseError unhandledResponseError = (UnhandledResponseError) other;
        return Intrinsics.areEqual(this.response, unhandledResponseError.response);
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The label printed is "UnhandledError", not the class name.
        return "UnhandledError(response=" + this.response + ")";
    }
}
