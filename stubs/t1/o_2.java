// Stands in for the UI toolkit's snapshot system (renamed): the global snapshot, its lock, and advancing it.
package t1;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    private o_2() {
    }

    /** Guards the global snapshot. */
    public static final Object b = new Object();

    /** The current global snapshot. */
    public static final AtomicReference<Object> i = new AtomicReference<>(new b_2());

    /** Advances the global snapshot: its pending changes are applied and a fresh one starts. */
    public static void a() {
        synchronized (b) {
            i.set(new b_2());
        }
    }
}
