/*
 * Wraps a native object, created with no arguments, that is advanced by passing response bytes to
 * next, each call returning a TelemetryIdentifiersState. Arguments and results cross the boundary
 * through the FfiConverter objects, and the object's Pointer is released by freeRustArcPtr.
 */
package build.wallet.core

import com.sun.jna.Pointer

@Suppress("unused")
public class GetTelemetryIdentifiers(
    pointer: Pointer,
) : FFIObject(pointer), GetTelemetryIdentifiersInterface {

    constructor() :
        this(
    rustCall(
        
        { status -> _UniFFILib.INSTANCE.uniffi_core_fn_constructor_gettelemetryidentifiers_new(status)}
    )) 

    override fun freeRustArcPtr() {
        rustCall(
        
        {status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_free_gettelemetryidentifiers(this.pointer, status)
        }
    )
    }

    override fun next(response: List<UByte>): TelemetryIdentifiersState {
            return FfiConverterTypeTelemetryIdentifiersState.lift(
    callWithPointer {
    // Errors reported through status surface as CommandException.
    rustCallWithError(CommandException) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_gettelemetryidentifiers_next(it,
        FfiConverterSequenceUByte.lower(response),
         status
        ) }
    })
    }

    
    
}
