/*
 * Checks a base58 message and signature pair, returning a boolean result.
 */
package build.wallet.core

public interface WsmIntegrityVerifierInterface {
    fun verify(base58Message: String, signature: String): Boolean

}
