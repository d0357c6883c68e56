/*
 * Carries result, label and a saved ElectrumServer across suspensions of createBlockchain on a
 * BlockchainConnector, and resumes that call.
 */
package app.resolve;

import app.currency.flow.ElectrumServer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final BlockchainConnector outer;

    public ElectrumServer saved;

    public WaitContinuation(BlockchainConnector observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Re-enters createBlockchain on outer, handing over this object with the saved
        // ElectrumServer, result and label.
        return outer.createBlockchain(null, 0L, this);
    }
}
