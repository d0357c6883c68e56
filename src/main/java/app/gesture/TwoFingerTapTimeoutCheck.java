package app.gesture;

import dr.Continuation;

import fr.SuspendLambda;

import ju.CoroutineScope;

import k1.MutableState;

import kotlin.Unit;

import lr.Function0;
import lr.Function2;

// Fires the callback and resets the state when the taps fall within the 450 ms limit.
public final class TwoFingerTapTimeoutCheck extends SuspendLambda implements Function2 {

    public final GestureState state;

    public final Function0 onTwoFingerTap;

    public final MutableState stateHolder;

    public TwoFingerTapTimeoutCheck(GestureState state, Function0 onTwoFingerTap, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onTwoFingerTap = onTwoFingerTap;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TwoFingerTapTimeoutCheck(this.state, this.onTwoFingerTap, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TwoFingerTapTimeoutCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point follows, so the body finishes in one call.
        y.e_2.N1(obj);
        GestureState gestureState = this.state;
        // State must be FirstSecondAndThirdDoubleTap or the cast throws. The taps count when the
        // third came less than 450 ms after the first.
        boolean withinLimit = ((FirstSecondAndThirdDoubleTap) gestureState).third.toEpochMilliseconds() - ((FirstSecondAndThirdDoubleTap) gestureState).first.toEpochMilliseconds() < 450L;
        if (withinLimit) {
            this.onTwoFingerTap.invoke();
            // Returns to the initial waiting state after firing.
            this.stateHolder.setValue(WaitingForFirstTwoFingerTap.Instance);
        }
        return Unit.INSTANCE;
    }
}
