/*
 * Wraps a native object, reached through a JNA Pointer, that turns response bytes into a
 * FingerprintEnrollmentStatusState. The no-argument constructor has the native side create it and
 * stores the pointer. next sends that pointer with the lowered bytes on each call, and
 * freeRustArcPtr asks the native side to free it.
 */
package build.wallet.core

import com.sun.jna.Pointer
import zq.UnsignedByte

public class GetFingerprintEnrollmentStatus : FFIObject, GetFingerprintEnrollmentStatusInterface {
    constructor(
        pointer: Pointer,
    ) : super(pointer)

    constructor() : this(
        rustCall { _status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_constructor_getfingerprintenrollmentstatus_new(
                _status,
            )
        },
    )

    /**
     * Frees the Rust object behind [pointer].
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_core_fn_free_getfingerprintenrollmentstatus(this.pointer, status)
        }
    }

    @Throws(CommandException::class)

    override fun `next`(
        `response`: List<UnsignedByte>,
    ): FingerprintEnrollmentStatusState {
        return FfiConverterTypeFingerprintEnrollmentStatusState.lift(
            callWithPointer {
                // The CommandException handler turns native errors into the exception next
                // declares.
                rustCallWithError(CommandException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_core_fn_method_getfingerprintenrollmentstatus_next(
                        it,
                        FfiConverterSequenceUByte.lower(`response`),
                        status,
                    )
                }
            },
        )
    }
}
