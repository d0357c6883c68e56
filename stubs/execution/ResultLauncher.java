// Stands in for the Android activity-result launcher: registered until unregistered.
package execution;

public class ResultLauncher {
    public boolean registered = true;

    /** The input of the last launch. */
    public Object lastInput;

    public void launch(Object input) {
        lastInput = input;
    }

    public void unregister() {
        registered = false;
    }
}
