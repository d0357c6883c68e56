// Stands in for the Kotlin standard library's sequence filter and map under renamed names.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static Sequence filterEntries(Sequence source, Function1<Object, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filter(source, predicate);
    }

    public static MappedSequence mapEntries(Sequence source, Function1 transform) {
        return new MappedSequence(source, transform);
    }
}
