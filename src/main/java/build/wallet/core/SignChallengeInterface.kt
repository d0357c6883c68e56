/*
 * Contract for advancing challenge signing with a response and getting a SignatureState back.
 */
package build.wallet.core

public interface SignChallengeInterface {
    fun next(response: List<kotlin.UByte>): SignatureState
}
