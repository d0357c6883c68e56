package crypto.cmac;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class AesCmacKeyManagerTest {
    // Tink refuses FIPS-only mode on a JVM without Conscrypt, so only the allowed path runs here.
    @Test
    public void managerIsMadeWhileTinkAllowsNonFipsAlgorithms() throws GeneralSecurityException {
        new AesCmacKeyManager();
    }
}
