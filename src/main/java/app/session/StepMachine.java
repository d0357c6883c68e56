package app.session;

import kotlin.coroutines.Continuation;

/**
 * A step machine whose perform can suspend; ResumeContinuation is its frame.
 */
public interface StepMachine {
    Object perform(Object input, Continuation continuation);
}
