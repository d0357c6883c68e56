package app.bitcoin;

/**
 * BdkError variant for a wallet that could not be built; it keeps the library error's message and the error as its cause.
 */
public final class InitializationError extends BdkError {
    protected InitializationError() {
        super(null, null);
    }

    public InitializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
