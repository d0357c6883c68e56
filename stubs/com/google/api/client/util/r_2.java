// Stands in for the HTTP client's pipeline phase under a renamed name: a named step that interceptors attach to;
// for the crypto library's restricted (FIPS-only) engine policy under the same name; and for the tasks library's call holder (A).
package com.google.api.client.util;

public class r_2 implements crypto.Hook {
    public final String name;

    public r_2(String name) {
        this.name = name;
    }

    private cipher.CipherFactory factory;

    /** The restricted policy: engines come only from the platform's own providers, never the defaults. */
    public r_2(cipher.CipherFactory factory) {
        this.name = null;
        this.factory = factory;
    }

    @Override
    public Object createCipher(String algorithm) throws java.security.GeneralSecurityException {
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            java.security.Provider provider = java.security.Security.getProvider(name);
            if (provider != null) {
                return factory.newInstance(algorithm, provider);
            }
        }
        throw new java.security.GeneralSecurityException("No allowed provider for " + algorithm);
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }

    /** As the tasks library's call holder: the completion source of the task. */
    public Object A;
}
