package build.wallet.core

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeUnsealKey: FfiConverter<UnsealKey, Pointer> {
    override fun lift(value: Pointer): UnsealKey {
        return UnsealKey(value)
    }

    override fun lower(value: UnsealKey): Pointer {
        // Hold a reference while reading the pointer; free the Rust object if it was the last one.
        do {
            val count = value.callCounter.get()
            // Zero means the Rust object was already freed, so no pointer may be handed out.
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse to increment past Long.MAX_VALUE rather than wrap to a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(count, count + 1L))
        try {
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun read(buf: ByteBuffer): UnsealKey {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: UnsealKey) = 8

    override fun write(value: UnsealKey, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
