// Stands in for the work scheduler library's foreground-start task under a renamed name: its future and the worker it starts.
package progress;

import futures.ResultFuture;
import java.util.concurrent.Future;

public class ProgressTask {
    public interface Worker {
        Future<?> startWork();
    }

    public final ResultFuture future = new ResultFuture();
    public final Worker worker;

    public ProgressTask(Worker worker) {
        this.worker = worker;
    }
}
