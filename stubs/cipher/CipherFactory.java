// Stands in for the crypto library's engine getter (one JCE engine type by algorithm and provider) under a renamed name.
package cipher;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    /** The engine for algorithm from provider, or from the default providers when provider is null. */
    Object newInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
