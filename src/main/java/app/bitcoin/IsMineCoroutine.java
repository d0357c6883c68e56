/*
 * Asks the wallet whether a script belongs to it and returns Ok holding a Boolean. The app's
 * script wrapper is turned into bytes, and the library Script built from those bytes is passed to
 * the wallet. Failures follow the shared path: a cancellation is rethrown, a BdkException becomes
 * an ErrResult holding a BdkError, and any other throwable is raised as IllegalArgumentException.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

import app.bdk.BdkScriptImpl;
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
import org.pelrador.Script;

public final class IsMineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The app-level script wrapper. Only its byte form is handed to the library.
     */
    public final BdkScriptImpl script;
    public final BdkWalletImpl wallet;

    /**
     * The wallet comes before the script in the parameter list, and create keeps the same order.
     */
    public IsMineCoroutine(BdkWalletImpl bdkWalletImpl, BdkScriptImpl bdkScriptImpl, Continuation continuation) {
        super(2, continuation);
        this.wallet = bdkWalletImpl;
        this.script = bdkScriptImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new IsMineCoroutine(wallet, script, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsMineCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result walletError;
        ResultKt.throwOnFailure(obj);
        BdkWalletImpl bdkWalletImpl = this.wallet;
        // getClass and the check below throw at once if the wallet or the script is null, before
        // the try block runs.
        bdkWalletImpl.getClass();
        BdkScriptImpl bdkScriptImpl = this.script;
        Intrinsics.checkNotNullParameter(bdkScriptImpl, "script");
        app.result.Result outcome;
        try {
            // A new library Script is built from the wrapper's bytes on each call, not passed
            // through directly. Errors thrown by toBytes are caught the same way as errors from
            // isMine.
            Boolean isMine = bdkWalletImpl.wallet.isMine(new Script(bdkScriptImpl.script.toBytes()));
            outcome = new Success(isMine);
        } catch (Throwable e) {
            // Every throwable is kept as a Failure, including cancellation and errors from
            // converting the script.
            outcome = new Failure(e);
        }
        // Cancellation is rethrown; any other failure must be a BdkException and is mapped to BdkError
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                // Only Success or Failure can be assigned above, so this throw is never reached.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A cancellation is rethrown so that it stops the coroutine and is not returned as an
            // ErrResult.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
        }
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // Other failures must be library BdkExceptions; anything else throws
            // IllegalArgumentException("Failed requirement.").
            if (!(exception instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The library exception is converted to a BdkError and replaces the failure, so the
            // final cast to BdkError holds.
            BdkError bdkError = SharedUtils.toBdkError((BdkException) exception);
            outcome = new Failure(bdkError);
        }
        if (outcome instanceof Success) {
            // A true or false answer is wrapped in Ok, and a BdkError in ErrResult.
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
