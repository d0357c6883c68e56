/*
 * Carries result, label and two saved values across suspensions of WalletFactory.createWallet, and
 * resumes that call.
 */
package app.resolve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {

    public Object first;

    public Object result;

    public int label;

    public final WalletFactory outer;

    public Object saved;

    public ExchangeContinuation(WalletFactory observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // createWallet is static, so the WalletFactory instance goes in as its first argument,
        // along with this object.
        return WalletFactory.createWallet(outer, null, null, this);
    }
}
