/*
 * Wraps a native Rust object that starts a firmware update, reached through a JNA pointer. The
 * constructor lowers an optional timeout and the mode into a native handle. Next hands each
 * response byte list to that handle and lifts the reply into a BooleanState.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class FwupStart: FFIObject, FwupStartInterface {

    constructor(timeoutConfig: UInt?, fwupMode: FwupMode) : this(
         rustCall() { _status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_fwupstart_new(
            FfiConverterOptionalUInt.lower(timeoutConfig), FfiConverterTypeFwupMode.lower(fwupMode),  _status)
            }
    )

    constructor(pointer: Pointer) : super(pointer)

    override public fun freeRustArcPtr() {
        rustCall<Unit>() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_fwupstart(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>) : BooleanState {
            return FfiConverterTypeBooleanState.lift(
        callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_fwupstart_next(it, 
        FfiConverterSequenceUByte.lower(response),
        _status)
}
        }
    )
    }

}
