/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a
 * CoredumpFragmentState. Unlike the no-argument wrappers here, its constructor takes an index and
 * lowers it to the native side when the object is built. next passes the held pointer on each
 * call, and freeRustArcPtr frees it.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetCoredumpFragment : FFIObject, GetCoredumpFragmentInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    /**
     * Builds an instance from an index. The index
     * crosses the boundary as an unsigned 32-bit value.
     */
    constructor(
        `index`: UInt,
    ) : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getcoredumpfragment_new(
                FfiConverterUInt.lower(`index`),
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getcoredumpfragment(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): CoredumpFragmentState {
        // The native result is lifted into CoredumpFragmentState.
        return FfiConverterTypeCoredumpFragmentState.lift(
            callWithPointer {
                // Native failures come back through the CommandException handler, as the throw
                // declares.
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getcoredumpfragment_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
