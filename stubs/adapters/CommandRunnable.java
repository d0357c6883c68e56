// Stands in for the background-work library's runnable bag under a renamed name: kind 1 is one command queued in a SerialExecutor.
package adapters;

public final class CommandRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable command;

    public CommandRunnable(Object owner, int kind, Runnable command) {
        this.owner = owner;
        this.kind = kind;
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }
}
