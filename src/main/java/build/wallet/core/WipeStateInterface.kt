/*
 * Steps a wipe object with a response, yielding a BooleanState.
 */
package build.wallet.core

public interface WipeStateInterface {
    fun next(response: List<UByte>): BooleanState

}
