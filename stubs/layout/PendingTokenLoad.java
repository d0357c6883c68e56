// Stands in for the HTTP client's pending token load (a renamed completable deferred): callers wait on it until it is done.
package layout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class PendingTokenLoad {
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public void complete(Object value) {
        deferred.complete(value);
    }

    public void fail(Throwable error) {
        deferred.completeExceptionally(error);
    }

    /** Suspends until the value is there; throws what the load failed with. */
    public Object await(Continuation continuation) {
        return deferred.await(continuation);
    }
}
