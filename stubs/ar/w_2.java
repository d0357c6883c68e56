// Stands in for the Kotlin standard library's empty map under its shrunk name.
package ar;

import java.util.Collections;
import java.util.Map;

public final class w_2 {
    public static final Map q = Collections.emptyMap();

    private w_2() {
    }
}
