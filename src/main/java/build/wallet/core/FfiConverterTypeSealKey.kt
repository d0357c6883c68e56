/*
 * Moves SealKey objects across the native boundary as raw pointers. lower guards its pointer read
 * with the object's call counter, and write emits that pointer as an 8-byte long. read turns a
 * long back into a Pointer and wraps it through lift.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSealKey : FfiConverter<SealKey, Pointer> {
    override fun lower(value: SealKey): Pointer {
        // Hold a call reference while the pointer is taken; free the Rust object if it was the last one.
        while (true) {
            val count = value.callCounter.get()
            // A count of 0 means the native object is gone, so no pointer is handed out.
            if (count == 0L) {
                throw IllegalStateException(value.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(value.javaClass.simpleName + " call counter would overflow")
            }
            // If another thread changed the count in between, the loop reads it again and retries.
            if (value.callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            // The return value is captured before finally runs, so a count of 1 goes to 2 and back
            // to 1 while the pointer still reaches the caller.
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): SealKey = SealKey(value)

    override fun read(buf: ByteBuffer): SealKey {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SealKey) = 8

    override fun write(value: SealKey, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
