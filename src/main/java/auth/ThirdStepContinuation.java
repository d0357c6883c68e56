package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.ApiRequest;

/**
 * Continuation for BearerAuthProvider.addRequestHeaders. The stepState field holds the client type
 * across a suspension.
 */
public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    // finite-state-machine -- which `return <suspension-point>` to jump to next time
    public int label;

    public ApiRequest stepState;

    public final BearerAuthProvider stateMachine;

    public ThirdStepContinuation(BearerAuthProvider source, Continuation completion) {
        super(completion);
        stateMachine = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit; the step number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters addRequestHeaders with a null first argument and this continuation.
        return this.stateMachine.addRequestHeaders(null, this);
    }
}
