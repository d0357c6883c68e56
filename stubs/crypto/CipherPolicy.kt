// Stands in for the crypto library's engine-choosing policy (Hook) and an engine singleton (CipherEngine), under renamed names.
package crypto

import java.security.GeneralSecurityException

/** Gives the JCE engine for an algorithm name, from the providers the policy allows. */
interface Hook {
  @Throws(GeneralSecurityException::class)
  fun createCipher(algorithm: String): Any?
}

object CipherEngine
