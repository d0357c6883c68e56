package app.dispatch2;

import kotlin.coroutines.Continuation;

/**
 * The owner DispatchContinuation re-enters when it resumes; a resumed call passes null inputs.
 */
public interface DispatchOwner {
    Object process(Object input, Object options, Continuation continuation);
}
