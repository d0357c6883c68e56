/*
 * Passes StartFingerprintEnrollment objects across the FFI as native pointers. lower takes the
 * object's pointer, and lift wraps a pointer in a new object. read and write move that pointer
 * through a buffer as an 8-byte long, which is why allocationSize is 8.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeStartFingerprintEnrollment: FfiConverter<StartFingerprintEnrollment, Pointer> {
    override fun lower(value: StartFingerprintEnrollment): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): StartFingerprintEnrollment = StartFingerprintEnrollment(value)

    override fun read(buf: ByteBuffer): StartFingerprintEnrollment {
        // Pointers are always passed as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StartFingerprintEnrollment) = 8

    override fun write(value: StartFingerprintEnrollment, buf: ByteBuffer) {
        // Pointers are always passed as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
