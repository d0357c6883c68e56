package app.bitcoin;

/**
 * BdkError variant for a wallet library error of no other kind; it keeps that error's message and the error as its cause.
 */
public final class WalletError extends BdkError {
    protected WalletError() {
        super(null, null);
    }

    public WalletError(String message, Throwable cause) {
        super(message, cause);
    }
}
