package timing;

import coroutines.Continuation;

/**
 * Waits for a time without blocking (a suspending call).
 */
public interface Delayer {
    Object delayFor(long millis, Continuation continuation);
}
