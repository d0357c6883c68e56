/*
 * Wraps a native object that is created with no arguments and stepped with responses. next lowers
 * each response byte list, calls the native method through the held pointer and lifts the reply
 * into a U16State. Failures reported through status go to CommandException's handler.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class Version: FFIObject, VersionInterface {
    constructor(pointer: Pointer): super(pointer)

    constructor() :
        this(
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_version_new(status)
        }
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_version(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>): U16State =
        callWithPointer {
            rustCall(CommandException.ErrorHandler) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_version_next(it, FfiConverterSequenceUByte.lower(response), status) }
        }.let {
            FfiConverterTypeU16State.lift(it)
        }


}
