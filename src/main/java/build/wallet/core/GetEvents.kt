/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into an
 * EventFragmentState. The no-argument constructor gets the pointer from the native side. next
 * passes it back with the lowered bytes on every call, and freeRustArcPtr releases it.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetEvents : FFIObject, GetEventsInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getevents_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getevents(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): EventFragmentState {
        return FfiConverterTypeEventFragmentState.lift(
            callWithPointer {
                // A native failure is reported through the CommandException handler rather than a
                // return value.
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getevents_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
