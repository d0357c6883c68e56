// Stands in for the Android activity-result launcher: registered until unregistered.
package execution;

public class ResultLauncher {
    public boolean registered = true;

    public void unregister() {
        registered = false;
    }
}
