/*
 * Turns an address string, or a script plus a BdkNetwork, into a pelrador Address and returns Ok
 * with it, or ErrResult with a BdkError from ErrorMappings. parseAddress runs the library call
 * inside a try and passes the resulting Outcome through three stages in order: it rethrows
 * cancellation, requires a BdkException and maps it, then folds the Outcome into a Result.
 * forScript catches only BdkException, and only that exception is turned into a result. Both
 * methods convert the network with BdkConverters.toNetwork before calling the library.
 */
package app.bdk;

import java.util.concurrent.CancellationException;

import org.pelrador.Address;
import org.pelrador.BdkException;

import errors.ErrorMappings;

import app.bitcoin.AddressBuilder;
import app.bitcoin.BdkError;
import app.bitcoin.ErrResult;
import app.bitcoin.BdkNetwork;
import app.bitcoin.Ok;
import bitcoin.Result;

import outcome.Failure;
import outcome.Outcome;
import outcome.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds addresses through the pelrador library and returns library errors as results instead
 * of throwing them.
 */
public final class BdkAddressFactory implements AddressBuilder {

    /**
     * {@inheritDoc}
     **/
    @Override
    public final Result parseAddress(String address, BdkNetwork network) {
        // The outer try hands every escaping throwable to sneakyThrow, which rethrows it
        // unchanged. That covers a failed null check on address, the rethrown cancellation and the
        // IllegalArgumentException below.
        try {
            Intrinsics.checkNotNullParameter(address, "address");
            Outcome outcome;
            try {
                // Anything thrown here becomes a Failure. This includes a NullPointerException
                // from toNetwork on a null network, which is not a BdkException and so ends as
                // IllegalArgumentException below.
                BdkAddressImpl parsed = new BdkAddressImpl(new Address(address, BdkConverters.toNetwork(network)));
                outcome = new Success(parsed);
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
            // This stage must run after the cancellation check. A CancellationException is not a
            // BdkException and would otherwise turn into IllegalArgumentException here.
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
                // The cast holds because the stage above replaced the error with a BdkError.
                result = new ErrResult((BdkError) ((Failure) outcome).error);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     **/
    @Override
    public final app.bitcoin.Result<Address> forScript(BdkScriptImpl script, BdkNetwork network) {
        try {
            // Only BdkException becomes ErrResult. Any other throwable, such as a
            // NullPointerException for a null script, reaches the caller directly.
            return new Ok<>(Address.fromScript(script.script, BdkConverters.toNetwork(network)));
        } catch (BdkException e) {
            return new ErrResult<>(ErrorMappings.toBdkError(e));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
