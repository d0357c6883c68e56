// Stands in for Tink's FIPS setting under its shrunk name; the served Tink answers.
package ol;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class d_2 {
    private d_2() {
    }

    /** Whether only FIPS algorithms may be used. */
    public static boolean a() {
        return TinkFipsUtil.useOnlyFips();
    }
}
