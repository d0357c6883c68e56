/*
 * Converts FwupStart objects to and from native pointers, and to and from 8-byte slots in a
 * buffer. read and lift wrap a pointer in a new FwupStart; write and lower hand out the pointer
 * only after checking the object's callCounter.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeFwupStart : FfiConverter<FwupStart, Pointer> {
    override fun lower(value: FwupStart): Pointer {
        // Hold a call reference while reading the pointer; free the native object if this was the last one.
        while (true) {
            // Example: count 1 becomes 2 through compareAndSet, the pointer is returned, and
            // finally brings it back to 1, so freeRustArcPtr is not called; it runs only if
            // another thread released its own reference in between.
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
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

    override fun lift(value: Pointer): FwupStart = FwupStart(value)

    override fun read(buf: ByteBuffer): FwupStart {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FwupStart) = 8

    override fun write(
        value: FwupStart,
        buf: ByteBuffer,
    ) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
