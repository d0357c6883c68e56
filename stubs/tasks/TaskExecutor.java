// Stands in for the work scheduler library's task executor; only its type is used.
package tasks;

public interface TaskExecutor {
}
