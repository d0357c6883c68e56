package build.wallet.core

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeXChaCha20Poly1305: FfiConverter<XChaCha20Poly1305, Pointer> {
    override fun lift(value: Pointer): XChaCha20Poly1305 {
        return XChaCha20Poly1305(value)
    }

    /**
     * Returns the pointer only after confirming the object is alive. The count is back to its old
     * value on return.
     */
    override fun lower(value: XChaCha20Poly1305): Pointer {
        // Hold a reference while reading the pointer; free the Rust object if it was the last one.
        do {
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Guards count + 1 from overflowing into a negative value.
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

    /**
     * Each read builds a new wrapper around the pointer.
     */
    override fun read(buf: ByteBuffer): XChaCha20Poly1305 {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: XChaCha20Poly1305) = 8

    override fun write(value: XChaCha20Poly1305, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
