/*
 * Continuation that re-enters RequestExecutor.execute on resumption: it stores the resumed value
 * in result, sets the highest bit of state, then calls execute with null and itself, returning
 * whatever execute returns.
 */
package app.support;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import dispatch.SendContext;

public final class ResumeContinuationA extends ContinuationImpl {
    public Object result;
    public int state;
    public RequestExecutor owner;
    public final RequestExecutor flowOwner;
    public SendContext dispatcher;

    public ResumeContinuationA(RequestExecutor executor, Continuation continuation) {
        super(continuation);
        this.flowOwner = executor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flowOwner.execute(null, this);
    }
}
