// Stands in for the Kotlin suspend-lambda base under its shrunk name: it is the served SuspendLambda, with create typed on dr.d_2.
package fr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements dr.d_2<Object> {
    public h_2(int arity, dr.d_2 completion) {
        super(arity, completion);
    }

    public abstract dr.d_2 create(Object value, dr.d_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof dr.d_2 ? (dr.d_2) completion : new Adapter(completion));
    }

    /** Lets a served continuation pass where dr.d_2 is typed. */
    static final class Adapter implements dr.d_2<Object> {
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
