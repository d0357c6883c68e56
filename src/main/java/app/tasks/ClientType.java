package app.tasks;

import kotlin.coroutines.Continuation;

/**
 * The owner DelegatingContinuation re-enters when it resumes.
 */
public interface ClientType {
    Object resolve(Continuation continuation);
}
