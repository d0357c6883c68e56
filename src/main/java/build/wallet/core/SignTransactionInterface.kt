/*
 * Contract for advancing transaction signing with a response and getting a
 * PartiallySignedTransactionState back.
 */
package build.wallet.core

public interface SignTransactionInterface {
    fun next(response: List<kotlin.UByte>): PartiallySignedTransactionState
}
