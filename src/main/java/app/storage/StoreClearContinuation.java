/*
 * invokeSuspend saves the resumed value, marks label with its sign bit and re-enters
 * TextOverflow.clearStore with a null argument and this object. It has no parent continuation.
 */
package app.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import layout.TextOverflow;

/**
 * Holds result and label between the steps of TextOverflow.clearStore.
 */
public final class StoreClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected StoreClearContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TextOverflow.clearStore(null, this);
    }
}
