// Stands in for a renamed Kotlin collections helper bag.
package b0;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The value a map lookup gave; null stays null. */
    public static Object unwrapNullable(Object value) {
        return value;
    }
}
