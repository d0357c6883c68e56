/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a
 * DeviceInfoState. The no-argument constructor has the native side build it, next reuses the
 * stored pointer, and freeRustArcPtr hands it back for freeing.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetDeviceInfo : FFIObject, GetDeviceInfoInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getdeviceinfo_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getdeviceinfo(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): DeviceInfoState {
        // Response bytes are lowered before the call and the native result is lifted after it,
        // while failures go through the CommandException handler.
        return FfiConverterTypeDeviceInfoState.lift(
            callWithPointer {
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getdeviceinfo_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
