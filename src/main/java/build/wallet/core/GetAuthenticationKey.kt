/*
 * Wraps a native Rust command that fetches an authentication public key, reached through a JNA
 * pointer. The no-argument constructor creates the native handle. Next passes each response byte
 * list to it and lifts the reply into a PublicKeyState, and freeRustArcPtr releases it.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class GetAuthenticationKey: FFIObject, GetAuthenticationKeyInterface {

    constructor() : this(
         rustCall() { _status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getauthenticationkey_new(
              _status)
            }
    )

    constructor(pointer: Pointer) : super(pointer)

    override public fun freeRustArcPtr() {
        rustCall<Unit>() { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getauthenticationkey(this.pointer, status)
        }
    }

    override fun next(response: List<UByte>) : PublicKeyState {
            return FfiConverterTypePublicKeyState.lift(
        callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_getauthenticationkey_next(it, 
        FfiConverterSequenceUByte.lower(response),
        _status)
}
        }
    )
    }

}
