/*
 * Wraps a response that must have a client-error status. Equality and hash go by the response
 * alone, and toString prints it.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

import wp.s_2;

public final class ClientError extends ApiError {
    public final up.c_2 response;

    public ClientError(up.c_2 response) {
        this.response = response;
        // The constructor rejects any response whose status fails the s_2.J0 check, and the
        // message names that status.
        if (!s_2.J0(response.g())) {
            throw new IllegalArgumentException(("Expected a client error but got " + response.g()).toString());
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientError)) {
            return false;
        }
        ClientError clientError = (ClientError) other;
        return Intrinsics.areEqual(this.response, clientError.response);
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        return "ClientError(response=" + this.response + ")";
    }
}
