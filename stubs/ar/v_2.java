// Stands in for the Kotlin standard library's empty list under its shrunk name.
package ar;

import java.util.Collections;
import java.util.List;

public final class v_2 {
    public static final List q = Collections.emptyList();

    private v_2() {
    }
}
