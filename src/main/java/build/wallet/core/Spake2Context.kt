/*
 * Wraps a native SPAKE2 context held behind a pointer. Each method lowers its Kotlin arguments,
 * calls the core library with this object's pointer, lifts the answer back, and raises library
 * errors as Spake2Exception. generateMsg turns the password into this side's message. processMsg
 * takes that message and the peer's and yields the Spake2Keys that generateKeyConfMsg and
 * processKeyConfMsg both take. readPrivateKey and writeKeyPair move the context's key pair out and
 * in as byte arrays.
 */
package build.wallet.core

import com.sun.jna.Pointer

/**
 * One side of a SPAKE2 exchange in the core library: the message made from the password, the
 * shared keys made from both messages, and the key-confirmation messages.
 */
class Spake2Context(pointer: Pointer) : FFIObject(pointer) {
    /**
     * Unlike the plain rustCall constructors of the other core wrappers, this one goes through
     * rustCallWithError, so a bad role or name pair surfaces as a Spake2Exception.
     */
    constructor(myRole: Spake2Role, myName: String, theirName: String) : this(
        rustCallWithError(Spake2Exception) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_spake2context_new(
                FfiConverterTypeSpake2Role.lower(myRole), FfiConverterString.lower(myName), FfiConverterString.lower(theirName), status,
            )
        },
    )

    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_spake2context(pointer, it) }

    fun generateMsg(password: ByteArray): ByteArray = FfiConverterByteArray.lift(
        callWithPointer {
            rustCallWithError(Spake2Exception) { status ->
                _UniFFILib.INSTANCE.uniffi_core_fn_method_spake2context_generate_msg(it, FfiConverterByteArray.lower(password), status)
            }
        },
    )

    fun readPrivateKey(): ByteArray = FfiConverterByteArray.lift(
        callWithPointer {
            rustCallWithError(Spake2Exception) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_spake2context_read_private_key(it, status) }
        },
    )

    fun writeKeyPair(privateKey: ByteArray, publicKey: ByteArray) = callWithPointer {
        rustCallWithError(Spake2Exception) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_method_spake2context_write_key_pair(
                it, FfiConverterByteArray.lower(privateKey), FfiConverterByteArray.lower(publicKey), status,
            )
        }
    }

    /**
     * Both messages go in, in this order. The keys come back lifted into a Kotlin Spake2Keys,
     * which the two confirmation methods take as an argument and lower again on each call.
     */
    fun processMsg(myMsg: ByteArray, theirMsg: ByteArray): Spake2Keys = FfiConverterTypeSpake2Keys.lift(
        callWithPointer {
            rustCallWithError(Spake2Exception) { status ->
                _UniFFILib.INSTANCE.uniffi_core_fn_method_spake2context_process_msg(
                    it, FfiConverterByteArray.lower(myMsg), FfiConverterByteArray.lower(theirMsg), status,
                )
            }
        },
    )

    fun generateKeyConfMsg(keys: Spake2Keys): ByteArray = FfiConverterByteArray.lift(
        callWithPointer {
            rustCallWithError(Spake2Exception) { status ->
                _UniFFILib.INSTANCE.uniffi_core_fn_method_spake2context_generate_key_conf_msg(it, FfiConverterTypeSpake2Keys.lower(keys), status)
            }
        },
    )

    /**
     * Returns only what callWithPointer gives back. Any error the library reports for the received
     * confirmation message is thrown as Spake2Exception.
     */
    fun processKeyConfMsg(receivedKeyConfMsg: ByteArray, keys: Spake2Keys) = callWithPointer {
        rustCallWithError(Spake2Exception) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_method_spake2context_process_key_conf_msg(
                it, FfiConverterByteArray.lower(receivedKeyConfMsg), FfiConverterTypeSpake2Keys.lower(keys), status,
            )
        }
    }
}
