/*
 * Contract for AEAD encryption and decryption with a caller-supplied nonce and aad.
 */
package build.wallet.core

public interface XChaCha20Poly1305Interface {
    fun encrypt(nonce: ByteArray, plaintext: ByteArray, aad: ByteArray): ByteArray

    fun decrypt(nonce: ByteArray, ciphertext: ByteArray, aad: ByteArray): ByteArray

}
