// Stands in for the work scheduler library's worker runner under a renamed name: the future of the work's result.
package app.tasks2;

import futures.ResultFuture;

public class WorkerRunner {
    public final ResultFuture resultFuture = new ResultFuture();
}
