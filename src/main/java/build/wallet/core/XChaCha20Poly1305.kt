/*
 * Holds a native XChaCha20-Poly1305 cipher that is keyed at construction and exposes encrypt and
 * decrypt over it. Each call lowers the nonce, data and aad byte arrays, runs the native method
 * through the held pointer and lifts the resulting bytes.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class XChaCha20Poly1305: FFIObject, XChaCha20Poly1305Interface {
    constructor(pointer: Pointer): super(pointer)

    /**
     * Key failures reported through status are raised through ChaCha20Poly1305Exception's handler
     * before any object exists.
     */
    constructor(key: ByteArray) :
        this(
        rustCall(ChaCha20Poly1305Exception.ErrorHandler) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_xchacha20poly1305_new(
                FfiConverterByteArray.lower(key), status)
        }
    )

    override fun encrypt(nonce: ByteArray, plaintext: ByteArray, aad: ByteArray): ByteArray =
        callWithPointer {
            rustCall(ChaCha20Poly1305Exception.ErrorHandler) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_xchacha20poly1305_encrypt(it,  FfiConverterByteArray.lower(nonce), FfiConverterByteArray.lower(plaintext), FfiConverterByteArray.lower(aad), status) }
        }.let {
            FfiConverterByteArray.lift(it)
        }


    /**
     * As the AEAD scheme requires, decryption needs the same nonce and aad that were given to
     * encrypt.
     */
    override fun decrypt(nonce: ByteArray, ciphertext: ByteArray, aad: ByteArray): ByteArray =
        callWithPointer {
            rustCall(ChaCha20Poly1305Exception.ErrorHandler) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_xchacha20poly1305_decrypt(it,  FfiConverterByteArray.lower(nonce), FfiConverterByteArray.lower(ciphertext), FfiConverterByteArray.lower(aad), status) }
        }.let {
            FfiConverterByteArray.lift(it)
        }


    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_xchacha20poly1305(this.pointer, status)
        }
    }
}
