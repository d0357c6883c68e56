/*
 * Wraps a native object created with no arguments and advanced by passing response bytes to next,
 * which returns a BooleanState. Errors from next surface as CommandException, and freeRustArcPtr
 * releases the native object behind the pointer.
 */
package build.wallet.core

import com.sun.jna.Pointer

@Suppress("unused")
public class LockDevice(
    pointer: Pointer,
) : FFIObject(pointer), LockDeviceInterface {

    constructor() :
        this(
    rustCall(
        
        { status -> _UniFFILib.INSTANCE.uniffi_core_fn_constructor_lockdevice_new(status)}
    )) 

    override fun freeRustArcPtr() {
        rustCall(
        
        {status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_free_lockdevice(this.pointer, status)
        }
    )
    }

    override fun next(response: List<UByte>): BooleanState {
            return FfiConverterTypeBooleanState.lift(
    callWithPointer {
    rustCallWithError(CommandException) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_lockdevice_next(it,
        FfiConverterSequenceUByte.lower(response),
         status
        ) }
    })
    }

    
    
}
