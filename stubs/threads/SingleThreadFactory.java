// Stands in for the background-work library's thread factory of a single-thread executor, under a renamed name.
package threads;

import java.util.concurrent.ThreadFactory;

public final class SingleThreadFactory implements ThreadFactory {
    public final Object owner;

    public SingleThreadFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "single-thread");
        thread.setDaemon(true);
        return thread;
    }
}
