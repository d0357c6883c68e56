// Stands in for a renamed library lambda bag; z0 names the table that the auth key rotation attempt statements touch.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c1_2 {
    private c1_2() {
    }

    /** Reports authKeyRotationAttemptEntity to the table callback it is given. */
    /** Gives a request 15 seconds before it times out. */
    public static final Function1<io.ktor.client.plugins.HttpTimeoutConfig, Unit> p0 = config -> {
        config.setRequestTimeoutMillis(15000L);
        return Unit.INSTANCE;
    };

    public static final Function1 z0 = emit -> {
        ((Function1) emit).invoke("authKeyRotationAttemptEntity");
        return Unit.INSTANCE;
    };
}
