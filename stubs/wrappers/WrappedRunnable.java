// Stands in for the background-work library's runnable wrapper, under a renamed name: runs the command it wraps.
package wrappers;

public final class WrappedRunnable implements Runnable {
    public final Runnable command;

    public WrappedRunnable(Runnable command) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }
}
