/*
 * Carries the resume state of a suspended SuspendWorker.process call: invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and re-enters process with two null
 * arguments and itself as the continuation.
 */
package app.coroutine;

import app.recovery.BitcoinNetwork;

import dr.Continuation;

import fr.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {

    public Object result;
    public int label;
    public Object pending;

    public String source;

    public String target;

    public String text;

    public BitcoinNetwork network;
    public final SuspendWorker owner;

    public SuspendContinuationB(SuspendWorker suspendWorker, Continuation continuation) {
        super(continuation);
        this.owner = suspendWorker;
    }

    @Override // fr.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
