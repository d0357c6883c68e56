/*
 * Holds the resume state for TokenHolder.loadToken, namely the job, the step label and the last
 * result, and re-enters loadToken with itself when the coroutine resumes.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import layout.PendingTokenLoad;

public final class FirstStepContinuation extends ContinuationImpl {
    public PendingTokenLoad job;
    public Object result;
    // finite-state-machine -- which `return <suspension-point>` to jump to next time
    public int label;

    public TokenHolder helper;
    public final TokenHolder stateMachine;

    public FirstStepContinuation(TokenHolder helper, Continuation completion) {
        super(completion);
        stateMachine = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption, while the step number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.loadToken(this);
    }
}
