/*
 * Carries the resume state of a suspended SuspendWorker.execute call: invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls execute with four null arguments and itself
 * as the continuation.
 */
package app.coroutine;

import dr.Continuation;

import fr.ContinuationImpl;

public final class SuspendContinuationC extends ContinuationImpl {

    public Object result;
    public int label;
    public Object receiver;

    public Object key;

    public Object value;

    public Object extra;
    public final SuspendWorker owner;

    public SuspendContinuationC(SuspendWorker suspendWorker, Continuation continuation) {
        super(continuation);
        this.owner = suspendWorker;
    }

    @Override // fr.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
