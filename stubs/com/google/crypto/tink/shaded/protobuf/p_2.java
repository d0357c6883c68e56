// Stands in for the crypto library's default engine policy under a renamed name: the platform's default providers.
package com.google.crypto.tink.shaded.protobuf;

import cipher.CipherFactory;
import crypto.Hook;
import java.security.GeneralSecurityException;

public final class p_2 implements Hook {
    private final CipherFactory factory;

    public p_2(CipherFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object createCipher(String algorithm) throws GeneralSecurityException {
        return factory.newInstance(algorithm, null);
    }
}
