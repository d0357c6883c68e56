// Stands in for the Kotlin standard library's collection helpers under another renamed name.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return CollectionExtensions.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** The size of items when it is a collection, else the given default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
