/*
 * invokeSuspend records the resumed value, sets label's sign bit and calls
 * TextOverflow.deleteStore again with three null arguments and this object as the carried state.
 */
package app.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import layout.TextOverflow;

/**
 * Holds result and label between the steps of TextOverflow.deleteStore.
 */
public final class StoreDeleteContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected StoreDeleteContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TextOverflow.deleteStore(null, null, null, this);
    }
}
