/*
 * Wraps a Throwable as a ResponseProcessingError. Equality and hashCode depend only on the cause.
 */
package app.result2;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UnhandledThrowable extends ResponseProcessingError {
    public final Throwable cause;

    public UnhandledThrowable(Throwable th) {
        this.cause = th;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnhandledThrowable)) {
            return false;
        }
        UnhandledThrowable unhandledThrowable = (UnhandledThrowable) obj;
        return Intrinsics.areEqual(this.cause, unhandledThrowable.cause);
    }

    /**
     * getCause returns the field, since the cause is never passed to the Error constructor.
     */
    public Throwable getCause() {
        return this.cause;
    }

    public int hashCode() {
        return this.cause.hashCode();
    }

    public String toString() {
        // The text begins "UnhandledError(cause=", the same label UnhandledResponseError uses, so
        // the two can't be told apart by that prefix alone.
        return DisplayHelpers.appendThrowable(new StringBuilder("UnhandledError(cause="), this.cause, ")");
    }
}
