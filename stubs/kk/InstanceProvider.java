// Stands in for the crypto library's engine getters under a renamed name: each kind hands on to one of Tink's EngineWrappers.
package kk;

import cipher.CipherFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.NoSuchPaddingException;

public final class InstanceProvider implements CipherFactory {
    /** Kinds 11 to 17, in this order. */
    private static final EngineWrapper<?>[] ENGINES = {
        new EngineWrapper.TCipher(), new EngineWrapper.TKeyAgreement(), new EngineWrapper.TKeyFactory(),
        new EngineWrapper.TKeyPairGenerator(), new EngineWrapper.TMac(), new EngineWrapper.TMessageDigest(),
        new EngineWrapper.TSignature(),
    };

    public final int kind;

    public InstanceProvider(int kind, Object payload) {
        this.kind = kind;
    }

    @Override
    public Object newInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            return ENGINES[kind - 11].getInstance(algorithm, provider);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new NoSuchAlgorithmException(e);
        }
    }
}
