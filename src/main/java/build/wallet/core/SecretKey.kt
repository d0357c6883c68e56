/*
 * Wraps a native secret key made from a list of unsigned bytes, and gives its public form and
 * message signatures, both as strings. Construction runs inside rustCallWithError, so a native
 * rejection comes back as SecretKeyException. Both methods use plain rustCall.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class SecretKey(pointer: Pointer) : FFIObject(pointer), SecretKeyInterface {
    
    /**
     * Bytes the native side rejects are turned into SecretKeyException by that class's
     * ErrorHandler companion.
     */
    constructor(secretBytes: List<kotlin.UByte>) :
        this(
    rustCallWithError(SecretKeyException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_secretkey_new(FfiConverterSequenceUByte.lower(secretBytes),_status)
}
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_secretkey(this.pointer, status)
}
    }

    
    override fun asPublic(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_secretkey_as_public(it, _status)
}
}
    )
    }
    

    /**
     * The message goes across as a byte sequence, but the signature comes back as a string, not as
     * bytes.
     */
    override fun signMessage(message: List<kotlin.UByte>): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_secretkey_sign_message(it, FfiConverterSequenceUByte.lower(message),_status)
}
}
    )
    }
}
