/*
 * Holds a native verifier built from a public key string and checks messages against it. verify
 * sends the message and signature strings through the held pointer and lifts the native boolean
 * reply.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class WsmIntegrityVerifier: FFIObject, WsmIntegrityVerifierInterface {
    constructor(pointer: Pointer): super(pointer)

    constructor(pubkey: String) :
        this(
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_wsmintegrityverifier_new(FfiConverterString.lower(pubkey), status)
        }
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_wsmintegrityverifier(this.pointer, status)
        }
    }

    override fun verify(base58Message: String, signature: String): Boolean =
        callWithPointer {
            // Failures reported through status become WsmIntegrityVerifierException variants via
            // its ErrorHandler.
            rustCall(WsmIntegrityVerifierException.ErrorHandler) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_wsmintegrityverifier_verify(it, FfiConverterString.lower(base58Message), FfiConverterString.lower(signature), status) }
        }.let {
            FfiConverterBoolean.lift(it)
        }


}
