/*
 * invokeSuspend stores the resumed value and sets label's sign bit. It then re-enters
 * TextOverflow.updateStore with three null arguments and this object, so the saved fields carry
 * every value across the resumption. It has no parent continuation.
 */
package app.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import layout.TextOverflow;

/**
 * Keeps input, key and transform between the steps of TextOverflow.updateStore.
 */
public final class StoreWriteContinuation extends ContinuationImpl {
    public Object input;
    public String key;
    public Object result;
    public int label;
    public Function1 transform;

    protected StoreWriteContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TextOverflow.updateStore(null, null, null, this);
    }
}
