/*
 * Parses PSBT text into a pelrador PartiallySignedTransaction and returns Ok with the wrapper, or
 * ErrResult with a BdkError mapped by ErrorMappings. parsePsbt catches every throwable from the
 * library constructor and rethrows cancellation. It then requires a BdkException before folding
 * the Outcome into a Result.
 */
package app.bdk;

import java.util.concurrent.CancellationException;

import org.pelrador.BdkException;
import org.pelrador.PartiallySignedTransaction;

import errors.ErrorMappings;

import app.bitcoin.BdkError;
import app.bitcoin.ErrResult;
import app.bitcoin.Ok;
import bitcoin.Result;

import outcome.Failure;
import outcome.Outcome;
import outcome.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BdkPsbtFactory {

    public Result parsePsbt(String psbtBase64) {
        try {
            // A null argument throws here. The outer catch rethrows it unchanged instead of
            // turning it into an ErrResult.
            Intrinsics.checkNotNullParameter(psbtBase64, "psbtBase64");
            Outcome outcome;
            try {
                BdkPartiallySignedTransactionImpl psbt = new BdkPartiallySignedTransactionImpl(new PartiallySignedTransaction(psbtBase64));
                outcome = new Success(psbt);
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            // Cancellation is propagated instead of being turned into an error result
            if (!(outcome instanceof Success)) {
                if (!(outcome instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Failure failure = (Failure) outcome;
                outcome = failure;
                Throwable error = (Throwable) failure.error;
                if (error instanceof CancellationException) {
                    throw error;
                }
            }
            // Order matters here. Checking cancellation first keeps it from becoming the
            // IllegalArgumentException that this stage throws for any failure that is not a
            // BdkException.
            if (!(outcome instanceof Success)) {
                if (!(outcome instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Failure) outcome).error;
                if (!(error instanceof BdkException)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                BdkError bdkError = ErrorMappings.toBdkError((BdkException) error);
                outcome = new Failure(bdkError);
            }
            Result result;
            if (outcome instanceof Success) {
                result = new Ok(((Success) outcome).value);
            } else {
                if (!(outcome instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The cast holds because the stage above replaced the failure's error with a
                // BdkError.
                result = new ErrResult((BdkError) ((Failure) outcome).error);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
