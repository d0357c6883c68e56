// Stands in for a renamed Kotlin standard-library collection helper bag.
package dk;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** A read-only list of the one element. */
    public static List r0(Object element) {
        return Collections.singletonList(element);
    }
}
