// Stands in for the Kotlin standard library's collection helpers under another renamed name.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return CollectionExtensions.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
