// Stands in for Tink's AEAD config under its shrunk name: it registers the served config.
package ll;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public final class a_2 {
    private a_2() {
    }

    /** Registers the AEAD key managers and wrapper. */
    public static void a() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
