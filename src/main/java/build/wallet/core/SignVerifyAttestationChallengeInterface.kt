/*
 * Contract for passing an attestation response to the command and getting a BooleanState back.
 */
package build.wallet.core

public interface SignVerifyAttestationChallengeInterface {
    fun next(response: List<kotlin.UByte>): BooleanState
}
