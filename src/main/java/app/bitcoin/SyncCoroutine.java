/*
 * Syncs the wallet against a library blockchain backend and returns Ok holding Unit when the sync
 * finishes. Failures follow the shared path: a cancellation is rethrown, a BdkException becomes an
 * ErrResult holding a BdkError, and any other throwable is raised as IllegalArgumentException. The
 * result carries no data; only whether it is Ok or ErrResult matters.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

import app.bdk.BdkBlockchainImpl;
import app.bdk.BdkWalletImpl;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.pelrador.BdkException;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BdkBlockchainImpl blockchain;
    public final BdkWalletImpl wallet;

    /**
     * The wallet comes first and the blockchain second, and create keeps this order.
     */
    public SyncCoroutine(BdkWalletImpl bdkWalletImpl, BdkBlockchainImpl bdkBlockchainImpl, Continuation continuation) {
        super(2, continuation);
        this.wallet = bdkWalletImpl;
        this.blockchain = bdkBlockchainImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SyncCoroutine(wallet, blockchain, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result walletError;
        ResultKt.throwOnFailure(obj);
        BdkWalletImpl bdkWalletImpl = this.wallet;
        // Throws if the wallet is null, and the check below throws if the blockchain is null, both
        // before the sync starts.
        bdkWalletImpl.getClass();
        BdkBlockchainImpl bdkBlockchainImpl = this.blockchain;
        Intrinsics.checkNotNullParameter(bdkBlockchainImpl, "blockchain");
        app.result.Result outcome;
        try {
            // The library wallet syncs against the wrapper's library blockchain, with null as the
            // second argument. The call blocks until the sync returns or throws.
            bdkWalletImpl.wallet.sync(bdkBlockchainImpl.blockchain, null);
            // Sync produces no value, so Unit stands for success.
            outcome = new Success(Unit.INSTANCE);
        } catch (Throwable e) {
            // Every throwable from the sync is captured, including cancellation, for the checks
            // below.
            outcome = new Failure(e);
        }
        // Cancellation is rethrown; any other failure must be a BdkException and is mapped to BdkError
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                // Only Success or Failure can reach here, so this throw is never reached.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A cancellation is rethrown so that cancelling the sync stops the coroutine and is
            // not reported as ErrResult.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
        }
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // Any other failure must be a library BdkException, or
            // IllegalArgumentException("Failed requirement.") is thrown.
            if (!(exception instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The library exception becomes a BdkError, which the final step places in ErrResult.
            BdkError bdkError = SharedUtils.toBdkError((BdkException) exception);
            outcome = new Failure(bdkError);
        }
        if (outcome instanceof Success) {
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
