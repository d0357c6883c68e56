/*
 * Declares the single operation of a shared secret: returning its raw bytes.
 */
package build.wallet.core

public interface Secp256k1SharedSecretInterface {
    fun secretBytes(): kotlin.ByteArray
}
