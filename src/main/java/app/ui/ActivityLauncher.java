/*
 * Forwards each launch request to a LauncherHolder and refuses manual unregistering with an
 * UnsupportedOperationException.
 */
package app.ui;

import runtime.ObservedState;

public final class ActivityLauncher extends execution.ResultLauncher {
    public final LauncherHolder launcher;

    public ActivityLauncher(LauncherHolder launcher, ObservedState activity) {
        super();
        // A null launcher fails here, so launch never has to check it.
        support.Support.checkNotNullParameter(launcher, "launcher");
        this.launcher = launcher;
    }

    @Override
    public final void launch(Object obj) {
        LauncherHolder launcher = this.launcher;
        launcher.launch(obj);
    }

    @Override
    public final void unregister() {
        UnsupportedOperationException exception = new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
        throw exception;
    }
}
