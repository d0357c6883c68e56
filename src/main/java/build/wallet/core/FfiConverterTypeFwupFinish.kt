/*
 * Passes FwupFinish objects across the native boundary as raw pointers, either directly through
 * lower and lift or as 8-byte longs inside a buffer through write and read. write goes through
 * lower, so both fail in the same way once the object is destroyed.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeFwupFinish : FfiConverter<FwupFinish, Pointer> {
    override fun lower(value: FwupFinish): Pointer {
        // Hold a call reference while reading the pointer; free the native object if this was the last one.
        while (true) {
            // A count of 0 means the object is already destroyed, and Long.MAX_VALUE stops the
            // loop before the increment could overflow.
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // A failed compareAndSet means another thread changed the count, so the loop reloads
            // it and retries.
            if (value.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return value.pointer
                } finally {
                    if (value.callCounter.decrementAndGet() == 0L) {
                        value.freeRustArcPtr()
                    }
                }
            }
        }
        throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
    }

    override fun lift(value: Pointer): FwupFinish = FwupFinish(value)

    override fun read(buf: ByteBuffer): FwupFinish {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FwupFinish) = 8

    override fun write(
        value: FwupFinish,
        buf: ByteBuffer,
    ) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
