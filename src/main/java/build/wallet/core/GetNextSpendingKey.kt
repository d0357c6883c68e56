/*
 * Wraps a native object that is created from a list of existing keys and a BtcNetwork, then
 * advanced by passing response bytes to next, which returns a DescriptorPublicKeyState. Each call
 * lowers its Kotlin arguments through the FfiConverter objects, calls the matching native function
 * and lifts the result back.
 */
package build.wallet.core

import com.sun.jna.Pointer

@Suppress("unused")
public class GetNextSpendingKey(
    pointer: Pointer,
) : FFIObject(pointer), GetNextSpendingKeyInterface {

    /**
     * The existing strings are lowered by the descriptor public key sequence converter, so each
     * one must be in a form that converter accepts.
     */
    constructor(
            existing: List<String>,
            network: BtcNetwork,
    ) :
        this(
    rustCall(
        
        { status -> _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getnextspendingkey_new(FfiConverterSequenceTypeDescriptorPublicKey.lower(existing), FfiConverterTypeBtcNetwork.lower(network),status)}
    )) 

    override fun freeRustArcPtr() {
        rustCall(
        
        {status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_free_getnextspendingkey(this.pointer, status)
        }
    )
    }

    override fun next(response: List<UByte>): DescriptorPublicKeyState {
            return FfiConverterTypeDescriptorPublicKeyState.lift(
    callWithPointer {
    // Native failures come back through status and are raised as CommandException.
    rustCallWithError(CommandException) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_getnextspendingkey_next(it,
        FfiConverterSequenceUByte.lower(response),
         status
        ) }
    })
    }

    
    
}
