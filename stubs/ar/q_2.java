// Stands in for a renamed Kotlin standard-library array helper bag.
package ar;

import java.util.NoSuchElementException;

public final class q_2 {
    private q_2() {
    }

    /** The first element; an empty array throws NoSuchElementException. */
    public static Object g2(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
