// Stands in for the Kotlin suspend-lambda base under its humanized name: it is the served SuspendLambda, with create typed on dr.Continuation.
package fr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements dr.Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract dr.Continuation create(Object value, dr.Continuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof dr.Continuation ? (dr.Continuation) completion : new Adapter(completion));
    }

    /** The one-argument create, for lambdas that take only the completion; each lambda that is started so overrides the dr.Continuation form. */
    public dr.Continuation create(dr.Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion) {
        return create(completion instanceof dr.Continuation ? (dr.Continuation) completion : new Adapter(completion));
    }

    /** Lets a served continuation pass where dr.Continuation is typed. */
    static final class Adapter implements dr.Continuation<Object> {
        private final Continuation<Object> target;

        Adapter(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
