// Stands in for Tink's Android keyset manager under its shrunk name: it holds the served KeysetManager.
package ql;

import com.google.crypto.tink.KeysetManager;

public final class a_2 {
    public final Keysets a;

    public a_2(KeysetManager manager) {
        this.a = new Keysets(manager);
    }

    /** The served KeysetManager, handing out its keyset. */
    public static final class Keysets {
        private final KeysetManager manager;

        Keysets(KeysetManager manager) {
            this.manager = manager;
        }

        /** The current keyset. */
        public kl.h_2 q() throws java.security.GeneralSecurityException {
            return new kl.h_2(manager.getKeysetHandle());
        }
    }
}
