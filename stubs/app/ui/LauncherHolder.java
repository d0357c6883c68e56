// Stands in for the UI toolkit's activity-result holder: the launcher, set once registered.
package app.ui;

public class LauncherHolder {
    public execution.ResultLauncher launcher;

    /** Launches through the registered launcher; throws before registration. */
    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
