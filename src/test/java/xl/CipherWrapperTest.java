/*
 * Checks that the named instances resolve crypto engines by algorithm name. It also checks that
 * the policy object falls back to the default providers when its preferred provider cannot serve
 * an algorithm, and still throws NoSuchAlgorithmException for an unknown name.
 */
package xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import kk.InstanceProvider;
import org.junit.Test;
import ui.menu.MultiTypeHolder;

public class CipherWrapperTest {

    @Test
    public void resolvesEnginesByAlgorithmNameAndRejectsAnUnknownOne() throws Exception {
        // The casts show that the primary instance yields Cipher objects and the secondary one
        // yields Mac objects.
        Cipher cipher = (Cipher) CipherWrapper.Companion.getPRIMARY_INSTANCE().resolve("AES/GCM/NoPadding");
        assertEquals("AES/GCM/NoPadding", cipher.getAlgorithm());
        assertEquals("HmacSHA256", ((Mac) CipherWrapper.Companion.getSECONDARY_INSTANCE().resolve("HmacSHA256")).getAlgorithm());
        assertThrows(NoSuchAlgorithmException.class, () -> CipherWrapper.Companion.getPRIMARY_INSTANCE().resolve("NoSuchCipher"));
    }

    @Test
    public void androidPolicySkipsAFailingPreferredProviderThenUsesTheDefaults() throws Exception {
        // An installed preferred provider that serves nothing: its failure is swallowed.
        Provider empty = new Provider("AndroidOpenSSL", "1", "serves nothing") {};
        // addProvider appends to the JVM-wide provider list, where the provider stays until the
        // finally block removes it.
        Security.addProvider(empty);
        try {
            MultiTypeHolder policy = new MultiTypeHolder(new InstanceProvider(11, null));
            Cipher cipher = (Cipher) policy.createCipher("AES/CBC/PKCS5Padding");
            assertEquals("AES/CBC/PKCS5Padding", cipher.getAlgorithm());
            assertNotSame(empty, cipher.getProvider());
            assertThrows(NoSuchAlgorithmException.class, () -> policy.createCipher("NoSuchCipher"));
        } finally {
            // The provider list is process-wide, so the provider is removed even when an assertion
            // fails and does not reach other tests.
            Security.removeProvider("AndroidOpenSSL");
        }
    }
}
