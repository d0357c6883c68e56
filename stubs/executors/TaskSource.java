// Stands in for the tasks library's task completion source under a renamed name: it is the JDK's CompletableFuture.
package executors;

import completion.Completer;
import java.util.concurrent.CompletableFuture;

public class TaskSource extends CompletableFuture<Object> implements Completer {
    @Override
    public void set(Object result) {
        complete(result);
    }

    @Override
    public void setException(Exception exception) {
        completeExceptionally(exception);
    }

    public void fail(Exception exception) {
        completeExceptionally(exception);
    }
}
