/*
 * Lists the wallet's transactions from the library and converts each entry into the app's
 * transaction details type, keeping the order the library returns. The whole list is one outcome:
 * if the library call or any single conversion throws, no partial list is returned. Failures
 * follow the shared path: a cancellation is rethrown, a BdkException becomes an ErrResult holding
 * a BdkError, and any other throwable is raised as IllegalArgumentException.
 */
package app.bitcoin;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.bdk.BdkConverters;
import app.bdk.BdkWalletImpl;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.pelrador.BdkException;
import org.pelrador.TransactionDetails;

public final class ListTransactionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed straight through to the library's listTransactions call.
     */
    public final boolean includeRaw;
    public final BdkWalletImpl wallet;

    public ListTransactionsCoroutine(BdkWalletImpl bdkWalletImpl, boolean includeRaw, Continuation continuation) {
        super(2, continuation);
        this.wallet = bdkWalletImpl;
        this.includeRaw = includeRaw;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that carries the same wallet and flag.
        return new ListTransactionsCoroutine(wallet, includeRaw, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListTransactionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result walletError;
        ResultKt.throwOnFailure(obj);
        boolean z = this.includeRaw;
        BdkWalletImpl bdkWalletImpl = this.wallet;
        // Throws NullPointerException before the query if the wallet is null.
        bdkWalletImpl.getClass();
        app.result.Result outcome;
        try {
            Iterable iterable = bdkWalletImpl.wallet.listTransactions(z);
            // The list is sized to the result's size when the result is a Collection, and to 10
            // otherwise. This only sets the starting capacity and does not limit the number of
            // items.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TransactionDetails details : (Iterable<TransactionDetails>) iterable) {
                // Each entry is converted by BdkConverters. An exception from any single entry
                // drops the whole list into the failure path.
                list.add(BdkConverters.toTransactionDetails(details));
            }
            outcome = new Success(list);
        } catch (Throwable e) {
            // Catching Throwable brings cancellation and conversion errors into the same checks
            // below.
            outcome = new Failure(e);
        }
        // Cancellation is rethrown; any other failure must be a BdkException and is mapped to BdkError
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                // Only Success or Failure is assigned above, so this throw is never reached.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // A cancellation must propagate as an exception, so it is rethrown before any error
            // mapping.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
        }
        if (!(outcome instanceof Success)) {
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = (Throwable) ((Failure) outcome).exception;
            // Every remaining failure must be a BdkException; a failure of any other type throws
            // IllegalArgumentException here.
            if (!(exception instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The library exception is replaced by the app's BdkError, which the ErrResult below
            // expects.
            BdkError bdkError = SharedUtils.toBdkError((BdkException) exception);
            outcome = new Failure(bdkError);
        }
        if (outcome instanceof Success) {
            // The converted list goes into Ok, and the BdkError into ErrResult.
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
