/*
 * Wraps a native Rust object that drives the firmware-update finish step through a JNA pointer.
 * The constructor lowers index, count and mode into a native handle. Each next call passes a
 * response byte list to that handle and lifts the reply into a FwupFinishRspStatusState.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class FwupFinish: FFIObject, FwupFinishInterface {

    constructor(index: UInt, count: UInt, fwupMode: FwupMode) : this(
         rustCall() { _status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_fwupfinish_new(
            FfiConverterUInt.lower(index), FfiConverterUInt.lower(count), FfiConverterTypeFwupMode.lower(fwupMode),  _status)
            }
    )

    constructor(pointer: Pointer) : super(pointer)

    override public fun freeRustArcPtr() {
        rustCall<Unit>() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_fwupfinish(this.pointer, status)
        }
    }

    /**
     * An error status from the native call surfaces as CommandException.
     */
    override fun next(response: List<UByte>) : FwupFinishRspStatusState {
            return FfiConverterTypeFwupFinishRspStatusState.lift(
        callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_fwupfinish_next(it, 
        FfiConverterSequenceUByte.lower(response),
        _status)
}
        }
    )
    }

}
