package crypto.cmac;

import java.security.GeneralSecurityException;

import ol.c_2;

import sl.g_2;

/**
 * AES-CMAC primitive entry point.
 *
 * <p>Not available in FIPS-only mode.
 */
public final class AesCmacKeyManager implements g_2 {
    public AesCmacKeyManager() throws GeneralSecurityException {
      // Construction throws unless ALGORITHM_NOT_FIPS.a() returns true, so no instance can exist
      // otherwise.
      if (!c_2.ALGORITHM_NOT_FIPS.a()) {
        throw new GeneralSecurityException(
            "Can not use AES-CMAC in FIPS-mode.");
      }
    }
}
