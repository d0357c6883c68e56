/*
 * Wraps a response whose status code must lie in the 5xx range. Equality and hashCode use the
 * response alone.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

import wp.v_2;

public final class ServerError extends ApiError {
    public final up.c_2 response;

    public ServerError(up.c_2 response) {
        this.response = response;
        v_2 status = response.g();
        int code = status.q;
        boolean isServerError = false;
        // The range is half-open. For example, 500 and 503 pass, while 600 or 404 leave
        // isServerError false.
        if (500 <= code && code < 600) {
            isServerError = true;
        }
        // An out-of-range status throws IllegalArgumentException naming the status, so no
        // ServerError ever holds a non-5xx response.
        if (!isServerError) {
            throw new IllegalArgumentException(("Expected a server error but got " + response.g()).toString());
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) other;
        return Intrinsics.areEqual(this.response, serverError.response);
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        return "ServerError(response=" + this.response + ")";
    }
}
