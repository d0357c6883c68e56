/*
 * Holds the state of a suspended RequestExecutor.execute call, with an HttpClient in client.
 * invokeSuspend stores the resumed value in result, sets label's sign bit, and re-enters execute
 * with null arguments and this object.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import requests.RequestExecutor;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HttpClient client;

    protected FetchContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestExecutor.execute(null, null, null, null, this);
    }
}
