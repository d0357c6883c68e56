/*
 * Wraps a native command built from a DER-encoded device identity and a challenge, both byte
 * lists. next forwards response bytes to the native object and returns a BooleanState. Native
 * errors in next become CommandException, while construction runs under plain rustCall.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class SignVerifyAttestationChallenge(pointer: Pointer) : FFIObject(pointer), SignVerifyAttestationChallengeInterface {
    
    /**
     * The order is fixed: the identity comes first and the challenge second, and both are lowered
     * as byte sequences.
     */
    constructor(deviceIdentityDer: List<kotlin.UByte>,challenge: List<kotlin.UByte>) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_signverifyattestationchallenge_new(FfiConverterSequenceUByte.lower(deviceIdentityDer),FfiConverterSequenceUByte.lower(challenge),_status)
}
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_signverifyattestationchallenge(this.pointer, status)
}
    }

    
    /**
     * Returns the same type as SetFirmwareFeatureFlags.next, lifted by the same converter.
     */
    override fun next(response: List<kotlin.UByte>): BooleanState {
            return FfiConverterTypeBooleanState.lift(
    callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_signverifyattestationchallenge_next(it, FfiConverterSequenceUByte.lower(response),_status)
}
}
    )
    }
}
