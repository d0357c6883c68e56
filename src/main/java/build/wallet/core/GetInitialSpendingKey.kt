/*
 * Wraps a native object, reached through the JNA-loaded library, that is advanced by passing raw
 * response bytes to next, each call yielding a DescriptorPublicKeyState. The secondary constructor
 * creates the native object for a BtcNetwork and hands the returned Pointer to the primary
 * constructor.
 */
package build.wallet.core

import com.sun.jna.Pointer

@Suppress("unused")
public class GetInitialSpendingKey(
    pointer: Pointer,
) : FFIObject(pointer), GetInitialSpendingKeyInterface {

    constructor(
            network: BtcNetwork,
    ) :
        this(
    rustCall(
        
        { status -> _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getinitialspendingkey_new(FfiConverterTypeBtcNetwork.lower(network),status)}
    )) 

    /**
     * Asks the native library to free the object at this.pointer, so that pointer should not be
     * passed to native calls afterwards.
     */
    override fun freeRustArcPtr() {
        rustCall(
        
        {status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_free_getinitialspendingkey(this.pointer, status)
        }
    )
    }

    override fun next(response: List<UByte>): DescriptorPublicKeyState {
            return FfiConverterTypeDescriptorPublicKeyState.lift(
    callWithPointer {
    // Inside callWithPointer the lambda receives the native handle as it, and errors reported
    // through status are lifted as CommandException.
    rustCallWithError(CommandException) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_getinitialspendingkey_next(it,
        FfiConverterSequenceUByte.lower(response),
         status
        ) }
    })
    }

    
    
}
