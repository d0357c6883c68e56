/*
 * Holds the state of a suspended SecureStoreProvider.openStore call. invokeSuspend saves the
 * resumed value, sets label's sign bit and calls openStore on the provider it was built with,
 * passing null and this object. The parent continuation becomes its completion.
 */
package app.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeysetLoaderContinuation extends ContinuationImpl {
    public final SecureStoreProvider loader;
    public Object result;
    public int label;
    public Object input;
    public Object key;
    public Object value;

    public KeysetLoaderContinuation(SecureStoreProvider provider, Continuation continuation) {
        super(continuation);
        this.loader = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.openStore(null, this);
    }
}
