/*
 * Holds the suspended state of a SuspendingCollector.emit call, and on resumption calls emit again
 * with this object as its continuation.
 */
package app.http.pipeline;

import app.lambda.SuspendingCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import results.Result;

public final class CollectSnapshotContinuation extends ContinuationImpl {
    public final SuspendingCollector collector;
    public Object result;
    public int stateLabel;
    /**
     * invokeSuspend never reads savedValue or savedResult; emit receives this object and can read
     * or set them.
     */
    public Object savedValue;
    public Result savedResult;

    public CollectSnapshotContinuation(SuspendingCollector accountRecord, Continuation continuation) {
        super(continuation);
        this.collector = accountRecord;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower 31 bits of stateLabel as they were.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
