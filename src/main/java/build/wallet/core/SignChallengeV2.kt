/*
 * Has the same shape as SignChallenge, but next yields a SignatureContextState. Construction,
 * stepping and freeing each call their own V2 native functions. Response bytes are passed to the
 * native object, and failures become CommandException.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class SignChallengeV2(pointer: Pointer) : FFIObject(pointer), SignChallengeV2Interface {
    
    constructor(challenge: List<kotlin.UByte>) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_signchallengev2_new(FfiConverterSequenceUByte.lower(challenge),_status)
}
    )

    /**
     * Calls its own free function, which is separate from SignChallenge's.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_signchallengev2(this.pointer, status)
}
    }

    
    override fun next(response: List<kotlin.UByte>): SignatureContextState {
            return FfiConverterTypeSignatureContextState.lift(
    callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_signchallengev2_next(it, FfiConverterSequenceUByte.lower(response),_status)
}
}
    )
    }
}
