// Stands in for the UI toolkit's default-value factories of composition locals (renamed).
package q2;

import kotlin.jvm.functions.Function0;

public final class DefaultFactories {
    private DefaultFactories() {
    }

    /** Default of a holder local that nothing provided: no value. */
    public static final Function0<Object> HOLDER_DEFAULT = () -> null;
}
