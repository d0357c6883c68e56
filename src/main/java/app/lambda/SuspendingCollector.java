package app.lambda;

import kotlin.coroutines.Continuation;

/**
 * A collector whose emit can suspend; CollectEmitContinuation and CollectSnapshotContinuation are
 * its frames.
 */
public interface SuspendingCollector {
    Object emit(Object value, Continuation continuation);
}
