/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a U16State.
 * The no-argument constructor has the native side build it, next passes the held pointer on each
 * call, and freeRustArcPtr frees it.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetCoredumpCount : FFIObject, GetCoredumpCountInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getcoredumpcount_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getcoredumpcount(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): U16State {
        // The byte list is lowered for the native call, and its result is lifted back into
        // U16State.
        return FfiConverterTypeU16State.lift(
            callWithPointer {
                // Native failures come through the CommandException handler, matching the declared
                // throw.
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getcoredumpcount_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
