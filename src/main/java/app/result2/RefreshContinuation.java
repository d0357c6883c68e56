/*
 * Holds the state of a suspended s_2.Z0 call. invokeSuspend saves the resumed value, sets label's
 * sign bit and re-enters Z0 with a null first argument and this object.
 */
package app.result2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import wp.s_2;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public rv.l_2 source;

    protected RefreshContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return s_2.Z0(null, this);
    }
}
