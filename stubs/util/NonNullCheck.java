// Stands in for a renamed null-check helper: requires a value and does nothing else with it.
package util;

import java.util.Objects;

public final class NonNullCheck {
    private NonNullCheck() {
    }

    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }
}
