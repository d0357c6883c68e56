/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a
 * FirmwareMetadataState. The no-argument constructor has the native side build it. next sends the
 * stored pointer and lowered bytes on each call, and freeRustArcPtr releases the native object.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetFirmwareMetadata : FFIObject, GetFirmwareMetadataInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getfirmwaremetadata_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getfirmwaremetadata(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): FirmwareMetadataState {
        return FfiConverterTypeFirmwareMetadataState.lift(
            callWithPointer {
                // Native errors from this call surface as CommandException, the type next
                // declares.
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getfirmwaremetadata_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
