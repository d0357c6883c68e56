/*
 * Carries the resume state of a suspended SuspendWorker.resume call: invokeSuspend records the
 * value it was resumed with and calls resume again, passing itself.
 */
package app.coroutine;

import dr.Continuation;

import fr.ContinuationImpl;

public final class SuspendContinuationA extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendContinuationA(SuspendWorker suspendWorker, Continuation continuation) {
        super(continuation);
        this.owner = suspendWorker;
    }

    @Override // fr.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
