/*
 * Abstract base for the wallet's error types. It extends Error and keeps its own copies of the
 * message and cause, which the final getters return.
 */
package app.bitcoin;

public abstract class BdkError extends Error {
    public final Throwable cause;
    public final String message;

    public BdkError(String message, Throwable th) {
        super(message, th);
        this.cause = th;
        this.message = message;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
