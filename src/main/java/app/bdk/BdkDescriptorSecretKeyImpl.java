/*
 * Wraps a pelrador DescriptorSecretKey and derives child keys from it. It returns Ok with a new
 * wrapper, or ErrResult with a BdkError mapped by ErrorMappings. derive builds a DerivationPath
 * from the path string and then passes the Outcome through the same stages as the parsers: rethrow
 * cancellation, require a BdkException, fold into a Result.
 */
package app.bdk;

import java.util.concurrent.CancellationException;

import org.pelrador.BdkException;
import org.pelrador.DerivationPath;
import org.pelrador.DescriptorSecretKey;

import errors.ErrorMappings;

import app.bitcoin.BdkError;
import app.bitcoin.BdkDerivationPath;
import app.bitcoin.ErrResult;
import app.bitcoin.Ok;
import bitcoin.Result;

import outcome.Failure;
import outcome.Outcome;
import outcome.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BdkDescriptorSecretKeyImpl {
    public final DescriptorSecretKey descriptorSecretKey;

    public BdkDescriptorSecretKeyImpl(DescriptorSecretKey ffiDescriptorSecretKey) {
        super();
        Intrinsics.checkNotNullParameter(ffiDescriptorSecretKey, "ffiDescriptorSecretKey");
        this.descriptorSecretKey = ffiDescriptorSecretKey;
    }

    public final Result derive(BdkDerivationPath path) {
        try {
            Outcome outcome;
            try {
                // A BdkException from parsing the path or from deriving becomes ErrResult. A null
                // path throws NullPointerException at path.path; that is not a BdkException, so it
                // ends as IllegalArgumentException.
                BdkDescriptorSecretKeyImpl derived = new BdkDescriptorSecretKeyImpl(this.descriptorSecretKey.derive(new DerivationPath(path.path)));
                outcome = new Success(derived);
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
            // This must come after the cancellation check, or cancellation would become
            // IllegalArgumentException.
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
