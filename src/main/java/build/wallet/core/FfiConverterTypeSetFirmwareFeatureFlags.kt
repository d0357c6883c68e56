/*
 * Moves SetFirmwareFeatureFlags objects across the native boundary as raw pointers. lower takes a
 * short-lived reference on the object's call counter to read its pointer safely, and write stores
 * that pointer as an 8-byte long. read reverses this by wrapping the stored address through lift.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSetFirmwareFeatureFlags : FfiConverter<SetFirmwareFeatureFlags, Pointer> {
    override fun lower(value: SetFirmwareFeatureFlags): Pointer {
        // Hold a call reference while the pointer is taken; free the Rust object if it was the last one.
        while (true) {
            val count = value.callCounter.get()
            // Zero means the native object was already freed, so lower throws instead of handing
            // out a dangling pointer.
            if (count == 0L) {
                throw IllegalStateException(value.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(value.javaClass.simpleName + " call counter would overflow")
            }
            // On contention compareAndSet fails, and the loop reads the current count again.
            if (value.callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            // The finally block runs after this value is captured, so the reference is dropped
            // without losing the result.
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): SetFirmwareFeatureFlags = SetFirmwareFeatureFlags(value)

    override fun read(buf: ByteBuffer): SetFirmwareFeatureFlags {
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the single putLong in write.
     */
    override fun allocationSize(value: SetFirmwareFeatureFlags) = 8

    override fun write(value: SetFirmwareFeatureFlags, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
