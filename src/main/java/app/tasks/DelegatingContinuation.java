/*
 * Holds the state of a suspended SuspendingResolver.resolve call. invokeSuspend saves the resumed
 * value, sets label's sign bit and calls resolve on the resolver given at construction, passing
 * this object. The parent continuation becomes its completion.
 */
package app.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final SuspendingResolver delegate;
    public Object result;
    public int label;
    public SuspendingResolver owner;

    public DelegatingContinuation(SuspendingResolver resultContext, Continuation continuation) {
        super(continuation);
        this.delegate = resultContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resolve(this);
    }
}
