/*
 * Steps an unseal object with a response, yielding a BytesState.
 */
package build.wallet.core

public interface UnsealKeyInterface {
    fun next(response: List<UByte>): BytesState

}
