/*
 * Steps a version object with a response, yielding a U16State.
 */
package build.wallet.core

public interface VersionInterface {
    fun next(response: List<UByte>): U16State

}
