/*
 * Wraps a native object that is created with no arguments and stepped with responses. next lowers
 * each response byte list, calls the native method through the held pointer and lifts the reply
 * into a BooleanState. Failures reported through status are raised by CommandException's handler.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class WipeState: FFIObject, WipeStateInterface {
    constructor(pointer: Pointer): super(pointer)

    constructor() :
        this(
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_wipestate_new(status)
        }
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_wipestate(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>): BooleanState =
        callWithPointer {
            rustCall(CommandException.ErrorHandler) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_wipestate_next(it, FfiConverterSequenceUByte.lower(response), status) }
        }.let {
            FfiConverterTypeBooleanState.lift(it)
        }


}
