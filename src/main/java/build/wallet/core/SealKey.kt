package build.wallet.core

import com.sun.jna.Pointer

/** Has the hardware seal a key under its own sealing key (UnsealKey opens it); next gives the sealed bytes. */
class SealKey(pointer: Pointer) : FFIObject(pointer) {
    constructor(unsealedKey: List<UByte>) : this(rustCall {
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_sealkey_new(FfiConverterSequenceUByte.lower(unsealedKey), it)
    })

    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_sealkey(pointer, it) }

    fun next(response: List<UByte>): BytesState = FfiConverterTypeBytesState.lift(callWithPointer {
        rustCallWithError(CommandException) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_method_sealkey_next(it, FfiConverterSequenceUByte.lower(response), status)
        }
    })
}
