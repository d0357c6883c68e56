// Stands in for the HTTP client's adapter settings under their renamed name: a lazily made logger for the adapters.
package io.ktor.utils.io.jvm.javaio;

import java.util.logging.Logger;
import lazyvalues.LazyValue;

public final class d_2 {
    public static final LazyValue a = new LazyValue(() -> Logger.getLogger("io.ktor.utils.io.jvm.javaio"));

    private d_2() {
    }
}
