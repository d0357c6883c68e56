/*
 * Wraps a state holding a one-argument function and calls its current value with each result. The
 * no-argument constructor builds that state from the Loader, leaving it null when the Loader is
 * not configured.
 */
package app.ui;

import result.ResultListener;

import runtime.AnimatedState;
import runtime.MutableState;

public final class StateListener implements ResultListener {
    public AnimatedState state;

    public StateListener(AnimatedState state) {
        this.state = state;
    }

    @Override
    public void onResult(Object result) {
        ((functions.Function1) state.getValue()).invoke(result);
    }

    public AnimatedState createState() {
        loading.Loader lifecycle = loading.Loader.get();
        support.Support.checkNotNullValue(lifecycle, "get()");
        // Load state 1 yields a fixed true state with no callback; any other value gives a mutable
        // false state, and a TextFilterRefresher built from that state and this listener is
        // registered.
        if (lifecycle.getLoadState() == 1) {
            return new callbacks.FixedState(true);
        }
        MutableState removed_state = ui.MutableStates.newMutableState(false);
        lifecycle.registerCallback(new app.ui.text.TextFilterRefresher(removed_state, this));
        return removed_state;
    }

    public StateListener() {
        // createState runs only when Loader.isConfigured() returns true.
        this.state = loading.Loader.isConfigured() ? createState() : null;
    }
}
