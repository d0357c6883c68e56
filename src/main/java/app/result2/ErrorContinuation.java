/*
 * invokeSuspend saves the resumed value in result and sets the sign bit of label. It then calls
 * TextOverflow.runApiCall again with null arguments and this object, so this continuation carries
 * the state.
 */
package app.result2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import layout.TextOverflow;

/**
 * Holds result and label between the steps of TextOverflow.runApiCall.
 */
public final class ErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected ErrorContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TextOverflow.runApiCall(null, null, this);
    }
}
