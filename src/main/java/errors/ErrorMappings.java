package errors;

import app.bitcoin.BdkError;
import app.bitcoin.BdkErrors;
import org.pelrador.BdkException;

/**
 * The app's error for a wallet library error.
 */
public final class ErrorMappings {
    private ErrorMappings() {
    }

    public static BdkError toBdkError(BdkException error) {
        return BdkErrors.from(error);
    }
}
