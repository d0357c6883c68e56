/*
 * Asks the wallet to sign a partially signed transaction and returns Ok holding the Boolean the
 * library gives back. The library PSBT object held by the app wrapper is passed to the wallet.
 * Failures follow the shared path: a cancellation is rethrown, a BdkException becomes an ErrResult
 * holding a BdkError, and any other throwable is raised as IllegalArgumentException.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

import app.bdk.BdkPartiallySignedTransactionImpl;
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

public final class SignPsbtCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BdkPartiallySignedTransactionImpl psbt;
    public final BdkWalletImpl wallet;

    /**
     * Unlike the other wallet blocks, the PSBT comes before the wallet in this constructor, and
     * create passes its arguments in that same order.
     */
    public SignPsbtCoroutine(BdkPartiallySignedTransactionImpl bdkPartiallySignedTransactionImpl, BdkWalletImpl bdkWalletImpl, Continuation continuation) {
        super(2, continuation);
        this.wallet = bdkWalletImpl;
        this.psbt = bdkPartiallySignedTransactionImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SignPsbtCoroutine(psbt, wallet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignPsbtCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result walletError;
        ResultKt.throwOnFailure(obj);
        BdkWalletImpl bdkWalletImpl = this.wallet;
        // Throws at once if the wallet is null, and the check below throws if the PSBT is null,
        // both before the library call.
        bdkWalletImpl.getClass();
        BdkPartiallySignedTransactionImpl bdkPsbt = this.psbt;
        Intrinsics.checkNotNullParameter(bdkPsbt, "psbt");
        app.result.Result outcome;
        try {
            // The wrapper's own library PSBT object goes to sign, with null as the second
            // argument.
            Boolean signed = bdkWalletImpl.wallet.sign(bdkPsbt.psbt, null);
            outcome = new Success(signed);
        } catch (Throwable e) {
            // Every throwable is captured, including cancellation, so the checks below decide what
            // is thrown and what is returned.
            outcome = new Failure(e);
        }
        // Cancellation is rethrown; any other failure must be a BdkException and is mapped to BdkError
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                // Only Success or Failure reaches this point, so this throw is never reached.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A cancellation is rethrown unchanged so that coroutine cancellation still works
            // during signing.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
        }
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A failure that is neither a cancellation nor a library BdkException throws
            // IllegalArgumentException("Failed requirement.").
            if (!(exception instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The library exception is converted to a BdkError, which the final step casts without
            // a check.
            BdkError bdkError = SharedUtils.toBdkError((BdkException) exception);
            outcome = new Failure(bdkError);
        }
        if (outcome instanceof Success) {
            // The Boolean from sign goes into Ok, and the BdkError into ErrResult.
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
