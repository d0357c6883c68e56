/*
 * Reads the wallet balance from the library and converts it into a BdkBalance. The outcome then
 * goes through three steps: every throwable is caught into a Failure, a cancellation is rethrown,
 * and any other failure must be a BdkException, which is converted to a BdkError. A failure of any
 * other type ends as an IllegalArgumentException, not as an ErrResult.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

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
import org.pelrador.Balance;
import org.pelrador.BdkException;

/**
 * Suspend block that reads the wallet balance. It returns Ok holding a BdkBalance, or ErrResult
 * holding a BdkError.
 */
public final class GetBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The app's wallet wrapper; its library wallet does the real balance query.
     */
    public final BdkWalletImpl wallet;

    public GetBalanceCoroutine(BdkWalletImpl bdkWalletImpl, Continuation continuation) {
        super(2, continuation);
        this.wallet = bdkWalletImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start of the block gets a new instance that carries the same wallet.
        return new GetBalanceCoroutine(wallet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetBalanceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result walletError;
        ResultKt.throwOnFailure(obj);
        BdkWalletImpl bdkWalletImpl = this.wallet;
        // Throws NullPointerException if the wallet is null, before any library call.
        bdkWalletImpl.getClass();
        app.result.Result outcome;
        try {
            Balance balance = bdkWalletImpl.wallet.getBalance();
            Intrinsics.checkNotNullParameter(balance, "<this>");
            // The six amounts are passed in this fixed order: immature, trusted pending, untrusted
            // pending, confirmed, spendable, total. BdkBalance's parameters must keep the same
            // order, or the amounts land in the wrong fields.
            BdkBalance balance2 = new BdkBalance(balance.getImmature_s_VKNKU(), balance.getTrustedPending_s_VKNKU(),
                    balance.getUntrustedPending_s_VKNKU(), balance.getConfirmed_s_VKNKU(),
                    balance.getSpendable_s_VKNKU(), balance.getTotal_s_VKNKU());
            outcome = new Success(balance2);
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        // Cancellation is rethrown; any other failure must be a BdkException and is mapped to BdkError
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                // Only Success or Failure is ever assigned above, so this branch is never reached.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A cancellation must escape as an exception so that coroutine cancellation works; it
            // must not be turned into an ErrResult.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
        }
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // After cancellation is handled, a failure that is not a library BdkException throws
            // IllegalArgumentException("Failed requirement.").
            if (!(exception instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // SharedUtils.toBdkError converts the library exception into the app's BdkError, and
            // the outcome is replaced so that the last step sees a BdkError.
            BdkError bdkError = SharedUtils.toBdkError((BdkException) exception);
            outcome = new Failure(bdkError);
        }
        // A success value is wrapped in Ok, and a failure, now always a BdkError, is wrapped in
        // ErrResult.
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
