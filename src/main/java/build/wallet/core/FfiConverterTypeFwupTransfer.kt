/*
 * Moves FwupTransfer objects across the native boundary as pointers, or as 8-byte longs in a
 * buffer for read and write.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeFwupTransfer : FfiConverter<FwupTransfer, Pointer> {
    override fun lower(value: FwupTransfer): Pointer {
        // Hold a call reference while reading the pointer; free the native object if this was the last one.
        while (true) {
            // A failed compareAndSet means another thread changed the count, so the loop reloads
            // it and tries again.
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // At Long.MAX_VALUE the loop exits to the overflow exception below instead of
            // incrementing.
            if (count == Long.MAX_VALUE) {
                break
            }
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

    override fun lift(value: Pointer): FwupTransfer = FwupTransfer(value)

    override fun read(buf: ByteBuffer): FwupTransfer {
        // The 8 bytes read are used as the native address passed to lift.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FwupTransfer) = 8

    override fun write(
        value: FwupTransfer,
        buf: ByteBuffer,
    ) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
