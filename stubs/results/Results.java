// Stands in for a renamed Kotlin standard-library result helper bag.
package results;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    /** Rethrows the exception when value is a failed result. */
    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
