/*
 * Coroutine body that looks up the currently signed-in Google account and returns it as a Result.
 * The account comes from a sign-in store that is read under its own lock. No sign-in gives
 * Success(null), and a sign-in with a usable name gives Success(GoogleAccount). Errors during the
 * lookup, other than cancellation, give a Failure wrapping GoogleAccountError.
 */
package app.drive;

import android.accounts.Account;

import app.result.Failure;
import app.result.Result;
import app.result.Success;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadGoogleAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GoogleAccountProvider provider;

    public LoadGoogleAccountAction(GoogleAccountProvider googleAccountProvider, Continuation continuation) {
        super(2, continuation);
        this.provider = googleAccountProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used; each call makes a fresh instance bound to the same
        // provider.
        return new LoadGoogleAccountAction(provider, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit, because the body has no suspension points.
        return ((LoadGoogleAccountAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        GoogleAccountProvider provider = this.provider;
        Result accountResult;
        // Any failure is captured; cancellation is rethrown, everything else becomes a GoogleAccountError.
        try {
            tj.k_2 signInStore = tj.k_2.a(provider.platformContext.context);
            GoogleSignInAccount signedInAccount;
            // The field is read while holding the store's monitor.
            synchronized (signInStore) {
                signedInAccount = signInStore.b;
            }
            Object account = null;
            if (signedInAccount != null) {
                String accountName = signedInAccount.C;
                if (accountName != null) {
                    account = new Account(accountName, "com.google");
                }
                // Reached with account null only when the name is missing; the throw is caught
                // below and becomes a Failure.
                if (account == null) {
                    throw new IllegalArgumentException("Found logged in GoogleSignInAccount, but Account missing."
                            .toString());
                }
                // The Android Account served only as a check; the returned value wraps the sign-in
                // account itself.
                account = new GoogleAccount(signedInAccount);
            }
            // account is still null here when nobody is signed in, so the result is Success(null).
            accountResult = new Success(account);
        } catch (Throwable e) {
            accountResult = new Failure(e);
        }
        if (!(accountResult instanceof Success)) {
            if (!(accountResult instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable cause = (Throwable) ((Failure) accountResult).error;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
        }
        if (!(accountResult instanceof Success)) {
            if (accountResult instanceof Failure) {
                return new Failure(new GoogleAccountError((Throwable) ((Failure) accountResult).error));
            }
            throw new NoWhenBranchMatchedException();
        }
        return accountResult;
    }
}
