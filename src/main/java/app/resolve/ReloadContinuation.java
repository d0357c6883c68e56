/*
 * Carries result, label, a WalletDescriptor and a saved WalletManager across suspensions of the
 * static WalletManager.reloadWallet, and resumes that call.
 */
package app.resolve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wallet.WalletDescriptor;

public final class ReloadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final WalletManager outer;

    public WalletDescriptor session;

    public WalletManager saved;

    public ReloadContinuation(WalletManager observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // reloadWallet is static, so outer is passed first, together with this object holding the
        // saved state.
        return WalletManager.reloadWallet(outer, null, this);
    }
}
