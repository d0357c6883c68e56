// Stands in for a renamed Kotlin standard-library collection helper bag.
package dk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** A fixed-size list of the elements, in order. */
    public static List s0(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** Throws IllegalArgumentException when the condition fails. */
    public static void u(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A read-only list of the one element. */
    public static List r0(Object element) {
        return Collections.singletonList(element);
    }
}
