// Stands in for the Kotlin standard library's Iterable view of a sequence.
package collections;

import java.util.Iterator;

public final class SequenceIterable implements Iterable {
    private final kotlin.sequences.Sequence sequence;

    public SequenceIterable(int kind, kotlin.sequences.Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
