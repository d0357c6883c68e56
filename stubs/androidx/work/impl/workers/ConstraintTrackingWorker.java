// Stands in for the work scheduler library's constraint-tracking worker: its lock, whether its constraints changed, and its result future.
package androidx.work.impl.workers;

import futures.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object Y = new Object();
    public volatile boolean Z;
    public final ResultFuture o0 = new ResultFuture();
}
