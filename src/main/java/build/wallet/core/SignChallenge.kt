/*
 * Wraps a native command that signs a challenge byte list. The challenge is fixed when the object
 * is built. next hands each response's bytes to the native object and returns a SignatureState, or
 * throws CommandException on failure.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class SignChallenge(pointer: Pointer) : FFIObject(pointer), SignChallengeInterface {
    
    constructor(challenge: List<kotlin.UByte>) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_signchallenge_new(FfiConverterSequenceUByte.lower(challenge),_status)
}
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_signchallenge(this.pointer, status)
}
    }

    
    /**
     * The constructor uses plain rustCall, but this call maps native errors to CommandException.
     */
    override fun next(response: List<kotlin.UByte>): SignatureState {
            return FfiConverterTypeSignatureState.lift(
    callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_signchallenge_next(it, FfiConverterSequenceUByte.lower(response),_status)
}
}
    )
    }
}
