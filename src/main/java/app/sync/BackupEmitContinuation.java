/*
 * Resumption state for CollectorAdapter.emit: invokeSuspend keeps the delivered value in result,
 * flags label and calls emit again with a null value and this continuation.
 */
package app.sync;

import app.flow.CollectorAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupEmitContinuation extends ContinuationImpl {

    public int label;

    public final CollectorAdapter collector;
    public Object result;

    public BackupEmitContinuation(CollectorAdapter collector,
                                  Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit leaves every lower bit of label as it was.
        label |= -2147483648;
        return collector.emit(null, this);
    }
}
