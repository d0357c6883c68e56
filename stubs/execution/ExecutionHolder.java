// Stands in for the crash reporter's delivery holder: keeps the executor it is given.
package execution;

public class ExecutionHolder {
    public final Object executor;

    public ExecutionHolder(Object executor) {
        this.executor = executor;
    }
}
