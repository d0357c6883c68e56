/*
 * Contract for passing a response byte list to the command and getting a BooleanState back.
 */
package build.wallet.core

public interface SetFirmwareFeatureFlagsInterface {
    fun next(response: List<kotlin.UByte>): BooleanState
}
