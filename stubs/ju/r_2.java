// Stands in for the coroutines library's CompletableDeferred under its shrunk name: it delegates to the served one.
package ju;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class r_2 {
    public final CompletableDeferred a = CompletableDeferredKt.CompletableDeferred(null);

    /** Completes with value; false when already completed. */
    public boolean X(Object value) {
        return a.complete(value);
    }

    /** Completes with the failure; false when already completed. */
    public boolean q0(Throwable cause) {
        return a.completeExceptionally(cause);
    }
}
