/*
 * Wraps the core library's hardware authentication query. The constructor creates the native
 * object, next lowers the hardware's response bytes and lifts the library's answer as a
 * BooleanState, raising its errors as CommandException, and freeRustArcPtr releases the native
 * object.
 */
package build.wallet.core

import com.sun.jna.Pointer

/** Asks whether the hardware is unlocked; next gives the answer. */
class QueryAuthentication(pointer: Pointer) : FFIObject(pointer) {
    constructor() : this(rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_constructor_queryauthentication_new(it) })

    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_queryauthentication(pointer, it) }

    fun next(response: List<UByte>): BooleanState = FfiConverterTypeBooleanState.lift(callWithPointer {
        rustCallWithError(CommandException) { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_method_queryauthentication_next(it, FfiConverterSequenceUByte.lower(response), status)
        }
    })
}
