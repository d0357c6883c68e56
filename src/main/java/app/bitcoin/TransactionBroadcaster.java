/*
 * Sends one transaction through a blockchain handle as a coroutine body and reports the outcome as
 * Ok(Unit) or ErrResult(BdkError). The captured handle and transaction are null-checked before the
 * try, and the broadcast runs inside it. Any throwable from the broadcast is then sorted:
 * cancellation is rethrown, a BdkException becomes BdkError, and anything else ends as
 * IllegalArgumentException. The work never suspends, so the Result comes back from a single call.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.pelrador.BdkException;

import app.bdk.BdkBlockchainImpl;
import app.bdk.BdkTransactionImpl;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;

public final class TransactionBroadcaster extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Handle whose library blockchain performs the broadcast.
     */
    public final BdkBlockchainImpl $blockchain;
    /**
     * Transaction whose library object is broadcast; it is unwrapped only inside the try.
     */
    public final BdkTransactionImpl $transaction;

    public TransactionBroadcaster(BdkBlockchainImpl bdkBlockchainImpl, BdkTransactionImpl bdkTransactionImpl, Continuation continuation) {
        super(2, continuation);
        this.$blockchain = bdkBlockchainImpl;
        this.$transaction = bdkTransactionImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransactionBroadcaster(this.$blockchain, this.$transaction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransactionBroadcaster) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y.e_2.N1(obj);
        BdkBlockchainImpl bdkBlockchainImpl = this.$blockchain;
        // getClass serves as a null check. A null handle throws here, outside the try, and never
        // turns into an ErrResult.
        bdkBlockchainImpl.getClass();
        BdkTransactionImpl transaction = this.$transaction;
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        int marker = app.result.Result.MARKER;
        app.result.Result result;
        try {
            // The broadcast yields no value here, so success is recorded as Unit and callers
            // receive Ok holding Unit.INSTANCE.
            bdkBlockchainImpl.blockchain.broadcast(transaction.transaction);
            result = new Success(Unit.INSTANCE);
        } catch (Throwable th) {
            result = new Failure(th);
        }

        // Cancellation must propagate instead of becoming an error result.
        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            if (error instanceof CancellationException) {
                // sneakyThrow never returns; the outer throw just ends this path for the compiler.
                throw sneakyThrow(error);
            }
        }

        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            // Failures other than BdkException are not converted; they escape as
            // IllegalArgumentException.
            if (!(error instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            BdkError walletError = SharedUtils.toWalletError((BdkException) error);
            result = new Failure(walletError);
        }

        Result mapped;
        if (result instanceof Success) {
            // Ok rejects a null value, and Unit.INSTANCE is never null.
            mapped = new Ok(((Success) result).value);
        } else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            mapped = new ErrResult((BdkError) ((Failure) result).error);
        }
        return mapped;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
