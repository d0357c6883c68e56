package app.bitcoin;

/**
 * BdkError variant for an unknown library failure; it keeps the library error's message and the error as its cause.
 */
public final class UnknownError extends BdkError {
    protected UnknownError() {
        super(null, null);
    }

    public UnknownError(String message, Throwable cause) {
        super(message, cause);
    }
}
