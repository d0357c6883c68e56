// Stands in for the Kotlin standard library's sequence helpers (renamed).
package au;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.sequences.Sequence;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The same sequence, which throws when iterated a second time. */
    public static <T> Sequence<T> constrainOnce(Sequence<T> sequence) {
        AtomicBoolean used = new AtomicBoolean();
        return () -> {
            if (used.getAndSet(true)) {
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            Iterator<T> iterator = sequence.iterator();
            return iterator;
        };
    }
}
