/*
 * Turns a wallet-library exception into one of the app's BdkError kinds by checking its subtype,
 * and passes on both the exception's message and the exception itself as the cause.
 */
package app.bitcoin;

import org.pelrador.BdkException;

/**
 * Maps the wallet library's errors to the app's BdkError kinds.
 */
public final class BdkErrors {
    private BdkErrors() {
    }

    public static BdkError from(BdkException error) {
        if (error instanceof BdkException.Electrum) {
            return new ConnectionError(error.getMessage(), error);
        } else if (error instanceof BdkException.Descriptor) {
            return new InitializationError(error.getMessage(), error);
        } else if (error instanceof BdkException.Generic) {
            return new UnknownError(error.getMessage(), error);
        }
        // Every other subtype falls through to WalletError.
        return new WalletError(error.getMessage(), error);
    }
}
