/*
 * Runs as a coroutine body over a captured gesture state. invoke builds a fresh copy through
 * create and runs invokeSuspend once with Unit; that body has no suspension point, so the check
 * completes in that one call.
 */
package app.gesture;

import dr.Continuation;

import fr.SuspendLambda;

import ju.CoroutineScope;

import k1.MutableState;

import kotlin.Unit;

import lr.Function0;
import lr.Function2;

// Fires the callback and resets the state when the second tap came soon enough after the first.
public final class DoubleTapTimeoutCheck extends SuspendLambda implements Function2 {

    public final GestureState state;

    public final Function0 onDoubleTap;

    public final MutableState stateHolder;

    public DoubleTapTimeoutCheck(GestureState state, Function0 onDoubleTap, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onDoubleTap = onDoubleTap;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a new instance bound to the given continuation;
        // the scope argument is ignored.
        return new DoubleTapTimeoutCheck(this.state, this.onDoubleTap, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DoubleTapTimeoutCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y.e_2.N1(obj);
        GestureState gestureState = this.state;
        // The cast requires state to be a FirstAndSecondDoubleTap, otherwise ClassCastException is
        // thrown. The value computed from second and first is compared with
        // TapTimeouts.doubleTapTimeout, and only a negative comparison result counts.
        boolean withinTimeout = cu.a_2.c(cu.a_2.between(((FirstAndSecondDoubleTap) gestureState).second, ((FirstAndSecondDoubleTap) gestureState).first), TapTimeouts.doubleTapTimeout) < 0;
        if (withinTimeout) {
            this.onDoubleTap.invoke();
            this.stateHolder.setValue(WaitingForFirstTwoFingerTap.Instance);
        }
        return Unit.INSTANCE;
    }
}
