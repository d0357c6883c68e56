// Stands in for the Kotlin standard library's Continuation, renamed.
package dr;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
    /** The continuation itself when it has this name, else one that passes everything to it. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new d_2<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
