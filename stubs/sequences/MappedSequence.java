// Stands in for the Kotlin standard library's mapped sequence.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;
    public final Function1 transform;

    public MappedSequence(kotlin.sequences.Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Object next() {
                return transform.invoke(it.next());
            }
        };
    }
}
