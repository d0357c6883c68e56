/*
 * Wraps a native Rust command that fetches a certificate of the given CertType through a JNA
 * pointer. The constructor lowers kind into a native handle. Next passes each response byte list
 * to it and lifts the reply into a BytesState, with native errors raised as CommandException.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class GetCert: FFIObject, GetCertInterface {

    constructor(kind: CertType) : this(
         rustCall() { _status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getcert_new(
            FfiConverterTypeCertType.lower(kind),  _status)
            }
    )

    constructor(pointer: Pointer) : super(pointer)

    override public fun freeRustArcPtr() {
        rustCall<Unit>() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getcert(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>) : BytesState {
            return FfiConverterTypeBytesState.lift(
        callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_getcert_next(it, 
        FfiConverterSequenceUByte.lower(response),
        _status)
}
        }
    )
    }

}
