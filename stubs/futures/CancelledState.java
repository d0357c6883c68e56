// Stands in for the futures library's cancelled outcome under a renamed name: whether the running task was interrupted.
package futures;

public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
