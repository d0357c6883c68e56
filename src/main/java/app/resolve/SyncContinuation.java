/*
 * Carries result, label and a saved BlockchainConnector across suspensions of the connector's
 * invoke method, and resumes that call.
 */
package app.resolve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final BlockchainConnector outer;

    public BlockchainConnector saved;

    public SyncContinuation(BlockchainConnector observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Re-enters invoke on outer with this object, which carries result and label back in.
        return outer.invoke(null, this);
    }
}
