// Stands in for the monitoring SDK's event buffer under a renamed name: events kept with their owner until a delayed flush
// hands them on.
package buffering;

import android.os.Handler;
import android.os.Looper;
import geometry.BufferedEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBuffer {
    public static final long FLUSH_DELAY_MS = 100L;

    public static final class Events {
        public final List<Object[]> items = new ArrayList<>();

        public void add(BufferedEvent event, Object owner) {
            items.add(new Object[]{event, owner});
        }
    }

    public final Events events = new Events();
    public final Object owner;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable flushRunnable;

    public EventBuffer(Object owner, Consumer<List<Object[]>> sink) {
        this.owner = owner;
        this.flushRunnable = () -> {
            List<Object[]> batch;
            synchronized (events) {
                batch = new ArrayList<>(events.items);
                events.items.clear();
            }
            if (!batch.isEmpty()) {
                sink.accept(batch);
            }
        };
    }
}
