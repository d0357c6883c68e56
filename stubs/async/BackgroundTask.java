// Stands in for the loader library's background task under a renamed name: its flags, its job and the result it posts.
package async;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundTask {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Runnable job;
    /** How many results were posted, and the last one. */
    public int posted;
    public Object result;

    public BackgroundTask(Runnable job) {
        this.job = job;
    }

    public void postResult(Object result) {
        this.posted++;
        this.result = result;
    }
}
