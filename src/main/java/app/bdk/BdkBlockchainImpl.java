/*
 * Wraps a pelrador Blockchain and asks it for fee estimates. It returns Ok with the fee rate, or
 * ErrResult with a BdkError mapped by ErrorMappings. estimateFee passes its Outcome through the
 * same stages as the address and PSBT parsers: catch, rethrow cancellation, require a
 * BdkException, then fold into a Result. Equality, hashing and text all delegate to the wrapped
 * blockchain.
 */
package app.bdk;

import java.util.concurrent.CancellationException;

import org.pelrador.BdkException;
import org.pelrador.Blockchain;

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

public final class BdkBlockchainImpl {
    public final Blockchain blockchain;

    /**
     * The constructor does not null-check blockchain. With a null one, hashCode throws
     * NullPointerException, and estimateFee ends in IllegalArgumentException through the stages
     * below.
     */
    public BdkBlockchainImpl(Blockchain blockchain) {
        super();
        this.blockchain = blockchain;
    }

    public final Result estimateFee(long targetBlocks) {
        try {
            int marker = Outcome.MARKER;
            Outcome outcome;
            try {
                // targetBlocks goes to the library unchanged, and the Float from asSatPerVb is
                // what Ok carries. A throw from either call becomes a Failure.
                Float feeRate = this.blockchain.estimateFee_VKZWuLQ(targetBlocks).asSatPerVb();
                outcome = new Success(feeRate);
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
            // Running after the cancellation check lets cancellation escape as itself. Any other
            // failure that is not a BdkException becomes IllegalArgumentException("Failed
            // requirement.") with no cause attached.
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

    /**
     * Two wrappers are equal when their blockchains are equal by the library object's equals. This
     * agrees with hashCode, which hashes the same object.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BdkBlockchainImpl)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.blockchain, ((BdkBlockchainImpl)other).blockchain)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.blockchain.hashCode();
    }

    @Override
    public final String toString() {
        return "BdkBlockchainImpl(ffiBlockchain=" + this.blockchain + ")";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
