/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a
 * FirmwareFeatureFlagsState. The no-argument constructor has the native side build it and keeps
 * the pointer. next passes that pointer back on each call, and freeRustArcPtr releases it.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetFirmwareFeatureFlags : FFIObject, GetFirmwareFeatureFlagsInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getfirmwarefeatureflags_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getfirmwarefeatureflags(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): FirmwareFeatureFlagsState {
        // The native result is lifted into FirmwareFeatureFlagsState, and native errors arrive as
        // CommandException.
        return FfiConverterTypeFirmwareFeatureFlagsState.lift(
            callWithPointer {
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getfirmwarefeatureflags_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
