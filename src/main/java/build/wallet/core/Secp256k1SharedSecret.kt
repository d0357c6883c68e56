/*
 * Wraps a native shared-secret object made from a point string and a SecretKey, and returns its
 * raw bytes. Each call lowers Kotlin values to FFI form, runs the native function inside rustCall
 * and lifts the result back. The Kotlin object holds nothing but the native pointer.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class Secp256k1SharedSecret(pointer: Pointer) : FFIObject(pointer), Secp256k1SharedSecretInterface {
    
    constructor(point: kotlin.String, scalar: SecretKey) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_secp256k1sharedsecret_new(FfiConverterString.lower(point),FfiConverterTypeSecretKey.lower(scalar),_status)
}
    )

    /**
     * FFIObject decides when to call this; once it has run, the pointer must not be used again.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_secp256k1sharedsecret(this.pointer, status)
}
    }

    
    override fun secretBytes(): kotlin.ByteArray {
            return FfiConverterByteArray.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_secp256k1sharedsecret_secret_bytes(it, _status)
}
}
    )
    }
}
