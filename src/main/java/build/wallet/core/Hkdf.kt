/*
 * Wraps a native object built from a salt and an ikm byte array; expand then passes info and len
 * to it and returns the bytes the native side produces. Construction goes through rustCall with no
 * error type, while expand maps native errors to HkdfException, so only expand can fail with that
 * exception.
 */
package build.wallet.core

import com.sun.jna.Pointer

@Suppress("unused")
public class Hkdf(
    pointer: Pointer,
) : FFIObject(pointer), HkdfInterface {

    constructor(
            salt: kotlin.ByteArray,
            ikm: kotlin.ByteArray,
    ) :
        this(
    rustCall(
        
        { status -> _UniFFILib.INSTANCE.uniffi_core_fn_constructor_hkdf_new(FfiConverterByteArray.lower(salt), FfiConverterByteArray.lower(ikm),status)}
    )) 

    override fun freeRustArcPtr() {
        rustCall(
        
        {status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_free_hkdf(this.pointer, status)
        }
    )
    }

    /**
     * len is lowered as a signed Int; any range check on it happens on the native side.
     */
    override fun `expand`(`info`: kotlin.ByteArray, `len`: kotlin.Int): kotlin.ByteArray {
            return FfiConverterByteArray.lift(
    callWithPointer {
    rustCallWithError(HkdfException) { status -> _UniFFILib.INSTANCE.uniffi_core_fn_method_hkdf_expand(it,
        FfiConverterByteArray.lower(`info`),
        FfiConverterInt.lower(`len`),
         status
        ) }
    })
    }

    
    
}
