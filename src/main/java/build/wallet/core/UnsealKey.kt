/*
 * Wraps a native object that is stepped with responses. The constructor lowers the sealed key
 * bytes into a native call whose returned pointer is kept. Each next call passes a response
 * through that pointer and lifts the reply into a BytesState.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class UnsealKey: FFIObject, UnsealKeyInterface {
    constructor(pointer: Pointer): super(pointer)

    constructor(sealedKey: List<UByte>) :
        this(
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_unsealkey_new(
                FfiConverterSequenceUByte.lower(sealedKey), status)
        }
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_unsealkey(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>): BytesState =
        callWithPointer {
            rustCall(CommandException.ErrorHandler) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_unsealkey_next(it, FfiConverterSequenceUByte.lower(response), status) }
        }.let {
            FfiConverterTypeBytesState.lift(it)
        }


}
