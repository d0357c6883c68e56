/*
 * Asks the library blockchain for the hash of the block at a given height and returns it as a
 * String. Errors are handled the same way as the other wallet calls: every throwable is caught, a
 * cancellation is rethrown, and a BdkException becomes an ErrResult holding a BdkError. Any other
 * throwable is raised as IllegalArgumentException.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

import app.bdk.BdkBlockchainImpl;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.pelrador.BdkException;
import org.pelrador.Blockchain;

public final class GetBlockHashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BdkBlockchainImpl blockchain;
    /**
     * The height is held as a long but is narrowed to int before the library call.
     */
    public final long height;

    public GetBlockHashCoroutine(BdkBlockchainImpl bdkBlockchainImpl, long height, Continuation continuation) {
        super(2, continuation);
        this.blockchain = bdkBlockchainImpl;
        this.height = height;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that carries the same blockchain and height.
        return new GetBlockHashCoroutine(blockchain, height, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetBlockHashCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result walletError;
        ResultKt.throwOnFailure(obj);
        long j = this.height;
        BdkBlockchainImpl bdkBlockchainImpl = this.blockchain;
        // Throws NullPointerException if the blockchain wrapper is null.
        bdkBlockchainImpl.getClass();
        app.result.Result outcome;
        try {
            Blockchain chain = bdkBlockchainImpl.blockchain;
            // The (int) cast keeps only the low 32 bits of the height. For example, 4294967301
            // (2^32 + 5) becomes 5, and 2147483648 becomes -2147483648, so heights above
            // Integer.MAX_VALUE request a different block.
            String blockHash = chain.getBlockHash_WZ4Q5Ns((int) j);
            outcome = new Success(blockHash);
        } catch (Throwable e) {
            // Every throwable, cancellation included, is captured here so that the steps below can
            // sort it.
            outcome = new Failure(e);
        }
        // Cancellation is rethrown; any other failure must be a BdkException and is mapped to BdkError
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                // The outcome is always a Success or a Failure, so this throw is never reached.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A cancellation is rethrown unchanged so that cancelling the coroutine is not
            // reported as a wallet error.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
        }
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // Any non-cancellation failure must be a library BdkException, or an
            // IllegalArgumentException is thrown here.
            if (!(exception instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The library exception is converted into a BdkError, so the last step can cast it
            // without a check.
            BdkError bdkError = SharedUtils.toBdkError((BdkException) exception);
            outcome = new Failure(bdkError);
        }
        if (outcome instanceof Success) {
            // The hash String goes into Ok, and the converted error goes into ErrResult.
            walletError = new Ok(((Success) outcome).value);
        } else {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            walletError = new ErrResult((BdkError) ((Failure) outcome).exception);
        }
        return walletError;
    }
}
