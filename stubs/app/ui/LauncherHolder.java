// Stands in for the UI toolkit's activity-result holder: the launcher, set once registered.
package app.ui;

public class LauncherHolder {
    public execution.ResultLauncher launcher;
}
