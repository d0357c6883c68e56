/*
 * A back-press callback that reads its state on every back press and calls whatever zero-argument
 * function the state holds, so replacing the state's value changes the action without
 * re-registering.
 */
package app.ui;

import core.BackPressCallback;

import runtime.ObservedState;
import runtime.AnimatedState;

public final class BackCallback extends BackPressCallback {
    public final AnimatedState state;

    public BackCallback(ObservedState state, boolean isEnabled) {
        super(isEnabled);
        this.state = state;
    }

    @Override
    public final void handleBack() {
        ((functions.NullaryFunction) this.state.getValue()).invoke();
    }
}
