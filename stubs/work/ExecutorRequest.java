// Stands in for the work library's task executor under a renamed name; only its name is used.
package work;

public interface ExecutorRequest {
}
