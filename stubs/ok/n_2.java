// Stands in for the Play Services task type under a shrunk name: a finished task with its result, failure or cancellation.
package ok;

public final class n_2 {
    /** Whether the task was canceled. */
    public final boolean d;
    private final Object result;
    private final Exception exception;

    public n_2(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.d = canceled;
    }

    /** The failure, or null. */
    public Exception e() {
        return exception;
    }

    /** The result. */
    public Object f() {
        return result;
    }

    /** Whether the task succeeded. */
    public boolean h() {
        return !d && exception == null;
    }
}
