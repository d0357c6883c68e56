package app.dispatch2;

import app.telemetry.proto.EventBundle;

import dr.d_2;

import fr.c_2;

/**
 * Holds the saved state of a suspended process() call and resumes its owner through it.
 */
public final class DispatchContinuation extends c_2 {
    public EventBundle state;
    public Object result;
    public int label;
    public final DispatchOwner owner;

    public DispatchContinuation(final DispatchOwner dispatchOwner, final d_2 completion) {
        super(completion);
        this.owner = dispatchOwner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // High bit marks a resumed call so process() continues from the saved state
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because a resumed call takes its inputs from this continuation.
        return this.owner.process(null, null, this);
    }
}
