/*
 * Holds the resume state for TokenHolder.setToken, namely the job, the step label and the last
 * result, and re-enters setToken when the coroutine resumes.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import layout.PendingTokenLoad;

public final class SecondStepContinuation extends ContinuationImpl {
    public PendingTokenLoad job;
    public Object result;
    // finite-state-machine -- which `return <suspension-point>` to jump to next time
    public int label;
    
    public TokenHolder helper;
    public final TokenHolder stateMachine;

    public SecondStepContinuation(TokenHolder helper, Continuation completion) {
        super(completion);
        stateMachine = helper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption, keeping the step number in the lower bits;
        // setToken then gets a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.setToken(null, this);
    }
}
