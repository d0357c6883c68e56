/*
 * Wraps a Throwable as a ResponseProcessingError. Two instances are equal exactly when their
 * causes are equal, and hashCode follows the cause to match. toString formats the cause through
 * DisplayHelpers.appendThrowable.
 */
package app.result2;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SerializationError extends ResponseProcessingError {
    public final Throwable cause;

    public SerializationError(Throwable th) {
        this.cause = th;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializationError)) {
            return false;
        }
        SerializationError serializationError = (SerializationError) obj;
        return Intrinsics.areEqual(this.cause, serializationError.cause);
    }

    /**
     * The cause never reaches the Error constructor, so this override is what makes getCause
     * return it.
     */
    public Throwable getCause() {
        return this.cause;
    }

    public int hashCode() {
        return this.cause.hashCode();
    }

    public String toString() {
        return DisplayHelpers.appendThrowable(new StringBuilder("SerializationError(cause="), this.cause, ")");
    }
}
