package app.bitcoin;

/**
 * BdkError variant whose message and cause are always null.
 */
public final class WalletError extends BdkError {
    protected WalletError() {
        super(null, null);
    }
}
