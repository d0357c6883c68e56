/*
 * Wraps a native command for signing a transaction supplied as a serialized PSBT string. The
 * string is passed as given when the object is built. next sends response bytes to the native
 * object and returns a PartiallySignedTransactionState, raising CommandException on native
 * failure.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class SignTransaction(pointer: Pointer) : FFIObject(pointer), SignTransactionInterface {
    
    /**
     * The PSBT crosses as text, and decoding it is left to the native constructor.
     */
    constructor(serializedPsbt: kotlin.String) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_signtransaction_new(FfiConverterString.lower(serializedPsbt),_status)
}
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_signtransaction(this.pointer, status)
}
    }

    
    override fun next(response: List<kotlin.UByte>): PartiallySignedTransactionState {
            return FfiConverterTypePartiallySignedTransactionState.lift(
    callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_signtransaction_next(it, FfiConverterSequenceUByte.lower(response),_status)
}
}
    )
    }
}
