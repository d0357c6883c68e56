package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for BearerAuthProvider.refreshToken; it keeps the step number and the last result.
 */
public final class FourthStepContinuation extends ContinuationImpl {
    // finite-state-machine -- which `return <suspension-point>` to jump to next time
    public int label;
    public Object result;

    public final BearerAuthProvider stateMachine;

    public FourthStepContinuation(BearerAuthProvider source, Continuation completion) {
        super(completion);
        stateMachine = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, leaving the step number in the low bits.
        this.label |= Integer.MIN_VALUE;

        // Resumes refreshToken with a null first argument.
        return this.stateMachine.refreshToken(null, this);
    }
}
