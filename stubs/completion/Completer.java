// Stands in for the tasks library's completion source under a renamed name: a task is completed with a result or an exception.
package completion;

public interface Completer {
    void set(Object result);

    void setException(Exception exception);
}
