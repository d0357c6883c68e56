/*
 * Follows the same native command pattern as GetAuthenticationKey, but next lifts replies into a
 * PublicKeyHandleState rather than a PublicKeyState. The constructor takes no arguments and
 * creates the native handle. Each next call sends a response byte list across JNA, and native
 * errors surface as CommandException.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class GetAuthenticationKeyV2: FFIObject, GetAuthenticationKeyV2Interface {

    constructor() : this(
         rustCall() { _status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getauthenticationkeyv2_new(
              _status)
            }
    )

    constructor(pointer: Pointer) : super(pointer)

    override public fun freeRustArcPtr() {
        rustCall<Unit>() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getauthenticationkeyv2(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>) : PublicKeyHandleState {
            return FfiConverterTypePublicKeyHandleState.lift(
        callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_getauthenticationkeyv2_next(it, 
        FfiConverterSequenceUByte.lower(response),
        _status)
}
        }
    )
    }

}
