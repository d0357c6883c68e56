package app.tasks;

import kotlin.coroutines.Continuation;

/**
 * The owner DelegatingContinuation re-enters when it resumes.
 */
public interface SuspendingResolver {
    Object resolve(Continuation continuation);
}
