package app.bitcoin;

/**
 * BdkError variant for a failed server connection; it keeps the library error's message and the error as its cause.
 */
public final class ConnectionError extends BdkError {
    protected ConnectionError() {
        super(null, null);
    }

    public ConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
