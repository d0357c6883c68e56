/*
 * Wraps a Throwable as a ResponseProcessingError. Two instances are equal when their causes are
 * equal, so hashCode uses the cause's hash. toString builds its text through
 * DisplayHelpers.appendThrowable.
 */
package app.result2;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleReceiveError extends ResponseProcessingError {
    public final Throwable cause;

    public DoubleReceiveError(Throwable th) {
        this.cause = th;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleReceiveError)) {
            return false;
        }
        DoubleReceiveError doubleReceiveError = (DoubleReceiveError) obj;
        return Intrinsics.areEqual(this.cause, doubleReceiveError.cause);
    }

    /**
     * The cause is never passed to the Error constructor, so this override is what makes getCause
     * report it.
     */
    public Throwable getCause() {
        return this.cause;
    }

    public int hashCode() {
        return this.cause.hashCode();
    }

    public String toString() {
        return DisplayHelpers.appendThrowable(new StringBuilder("DoubleReceiveError(cause="), this.cause, ")");
    }
}
