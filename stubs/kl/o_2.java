// Stands in for Tink's Registry under its shrunk name: registrations go to the served Tink.
package kl;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import java.security.GeneralSecurityException;

public final class o_2 {
    private o_2() {
    }

    /** Registers the deterministic-AEAD primitive wrapper. */
    public static void g(pl.c_2 wrapper) throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }

    /** Registers a key manager; newKeyAllowed lets it make new keys. */
    public static void e(ll.h_2 manager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (manager.kind != 9) {
            throw new GeneralSecurityException("unknown key manager " + manager.kind);
        }
        AesSivKeyManager.register(newKeyAllowed);
    }
}
