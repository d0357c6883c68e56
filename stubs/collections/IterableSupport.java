// Stands in for the Kotlin standard library's iterable-to-sequence under a renamed name.
package collections;

public final class IterableSupport {
    private IterableSupport() {
    }

    public static kotlin.sequences.Sequence toSequence(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }
}
