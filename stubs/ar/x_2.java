// Stands in for the Kotlin standard library's empty set under its shrunk name.
package ar;

import java.util.Collections;
import java.util.Set;

public final class x_2 {
    public static final Set q = Collections.emptySet();

    private x_2() {
    }
}
