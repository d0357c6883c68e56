// Stands in for the crypto library's FIPS-only switch under a renamed name: hands on to Tink's.
package ol;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class RestrictedMode {
    private RestrictedMode() {
    }

    public static boolean isEnabled() {
        return TinkFipsUtil.useOnlyFips();
    }
}
