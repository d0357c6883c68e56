package app.bitcoin;

/**
 * BdkError variant with neither message nor cause; both getters return null.
 */
public final class UnknownError extends BdkError {
    protected UnknownError() {
        super(null, null);
    }
}
