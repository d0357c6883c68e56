/*
 * Checks the registry's root OID value and that OidRegistry reports itself registered.
 */
package security.oids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OidRegistryTest {

    @Test
    public void registryKeepsItsRootAndRegistersTheRest() {
        assertEquals("1.3.6.1.4.1.11591.12.2", OidRegistry.root.id);
        assertTrue(OidRegistry.registered);
    }
}
