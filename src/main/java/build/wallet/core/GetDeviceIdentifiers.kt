/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a
 * DeviceIdentifiersState. The no-argument constructor has the native side build it and keeps the
 * returned pointer. next hands that pointer back on each call, and freeRustArcPtr asks the native
 * side to free it.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetDeviceIdentifiers : FFIObject, GetDeviceIdentifiersInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getdeviceidentifiers_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getdeviceidentifiers(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): DeviceIdentifiersState {
        return FfiConverterTypeDeviceIdentifiersState.lift(
            callWithPointer {
                // Errors from the native call are handled as CommandException, which next
                // declares.
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getdeviceidentifiers_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
