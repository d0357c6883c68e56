package app.bitcoin;

/**
 * BdkError variant built with a null message and a null cause.
 */
public final class ConnectionError extends BdkError {
    protected ConnectionError() {
        super(null, null);
    }
}
