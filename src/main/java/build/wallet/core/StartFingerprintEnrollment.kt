/*
 * Wraps the core library's start-enrollment command. The constructor creates the native object,
 * next lowers the hardware's response bytes and lifts the answer as a BooleanState, library errors
 * are raised as CommandException, and freeRustArcPtr releases the native object.
 */
package build.wallet.core

import com.sun.jna.Pointer

/** Starts a new fingerprint enrollment on the hardware; next gives whether it started. */
class StartFingerprintEnrollment(pointer: Pointer) : FFIObject(pointer) {
    constructor() : this(rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_constructor_startfingerprintenrollment_new(it) })

    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_startfingerprintenrollment(pointer, it) }

    fun next(response: List<UByte>): BooleanState = FfiConverterTypeBooleanState.lift(callWithPointer {
        rustCallWithError(CommandException) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_method_startfingerprintenrollment_next(it, FfiConverterSequenceUByte.lower(response), status)
        }
    })
}
