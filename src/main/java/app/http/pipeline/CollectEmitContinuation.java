/*
 * Holds the suspended state of a SuspendingCollector.emit call, so that on resumption it calls
 * emit again with this object as its continuation.
 */
package app.http.pipeline;

import app.lambda.SuspendingCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class CollectEmitContinuation extends ContinuationImpl {
    public final SuspendingCollector collector;
    public Object result;
    public int stateLabel;

    public CollectEmitContinuation(SuspendingCollector accountRecord, Continuation continuation) {
        super(continuation);
        this.collector = accountRecord;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower 31 bits of stateLabel; emit then gets null as its
        // value and this object as its continuation.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
