/*
 * Wraps a native Rust object for the firmware-update transfer step, held through a JNA pointer.
 * The constructor lowers index, the fwupData bytes, count and mode into a native handle. Next
 * passes each response byte list to that handle and lifts the reply into a BooleanState, raising
 * CommandException on a native error.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class FwupTransfer: FFIObject, FwupTransferInterface {

    constructor(index: UInt, fwupData: List<UByte>, count: UInt, fwupMode: FwupMode) : this(
         rustCall() { _status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_fwuptransfer_new(
            FfiConverterUInt.lower(index), FfiConverterSequenceUByte.lower(fwupData), FfiConverterUInt.lower(count), FfiConverterTypeFwupMode.lower(fwupMode),  _status)
            }
    )

    constructor(pointer: Pointer) : super(pointer)

    override public fun freeRustArcPtr() {
        rustCall<Unit>() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_fwuptransfer(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>) : BooleanState {
            return FfiConverterTypeBooleanState.lift(
        callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_fwuptransfer_next(it, 
        FfiConverterSequenceUByte.lower(response),
        _status)
}
        }
    )
    }

}
