// Stands in for the Kotlin standard library's collection-size helper under a renamed name.
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
