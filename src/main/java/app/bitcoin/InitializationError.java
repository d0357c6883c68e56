package app.bitcoin;

/**
 * BdkError variant with no message and no cause, so getMessage and getCause return null.
 */
public final class InitializationError extends BdkError {
    protected InitializationError() {
        super(null, null);
    }
}
