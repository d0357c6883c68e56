// Stands in for the Kotlin suspend-lambda base under a humanized name: it is the served SuspendLambda, with create typed on coroutines.Continuation.
package lambdas;

import kotlin.coroutines.CoroutineContext;

/**
 * Unlike Kotlin's SuspendLambda, create here is final and hands on to the coroutines.Continuation
 * overload, wrapping any other completion.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation<Object> {
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        if (completion instanceof coroutines.Continuation) {
            return create(value, (coroutines.Continuation) completion);
        }
        return create(value, new coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
