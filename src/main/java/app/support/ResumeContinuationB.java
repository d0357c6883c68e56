/*
 * Continuation that re-enters RequestExecutor.executeRequest on resumption. It stores the resumed
 * value in state, sets the highest bit of stateBits while keeping the lower bits, and calls
 * executeRequest with null for every argument except itself, returning that call's result.
 */
package app.support;

import continuations.ContinuationImpl;

import coroutines.Continuation;
import coroutines.ContextElement;

import dispatch.SendContext;

import requests.RequestData;

public final class ResumeContinuationB extends ContinuationImpl {
    public ContextElement flowState;
    public Object state;
    public int stateBits;
    public RequestData result;
    public RequestExecutor owner;
    public final RequestExecutor flowOwner;
    public SendContext dispatcher;

    public ResumeContinuationB(RequestExecutor executor, Continuation continuation) {
        super(continuation);
        this.flowOwner = executor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        state = obj;
        int previous = stateBits;
        stateBits = previous | Integer.MIN_VALUE;
        return flowOwner.executeRequest(null, null, null, null, this);
    }
}
