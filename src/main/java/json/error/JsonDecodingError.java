/*
 * Error wrapper around a non-null cause with value semantics. getCause returns the stored cause,
 * equality compares causes through kq.d_2.v, and hashCode and toString derive from the cause
 * alone.
 */
package json.error;

import kq.d_2;

public final class JsonDecodingError extends Error {
    public final java.lang.Throwable cause;
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.Throwable getCause() {
        return cause;
    }
    
    public JsonDecodingError(@org.jetbrains.annotations.NotNull
    java.lang.Throwable cause) {
        // super() receives no message or cause, so getMessage stays null and the cause is kept in
        // this class's own field, which getCause returns.
        super();
        this.cause = cause;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonDecodingError)) {
            return false;
        }
        JsonDecodingError error = (JsonDecodingError) other;
        return d_2.v(cause, error.cause);
    }
    
    @java.lang.Override
    public int hashCode() {
        return cause.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.String toString() {
        return new StringBuilder("JsonDecodingError(cause=").append(cause).append(")").toString();
    }
}
