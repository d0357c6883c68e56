/*
 * Moves SecretKey objects across the native boundary as raw pointers. lower uses the call counter
 * to check that the object is still alive while its pointer is read, and write and read carry that
 * pointer as a single 8-byte long. lift wraps any given pointer in a new SecretKey.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSecretKey : FfiConverter<SecretKey, Pointer> {
    override fun lower(value: SecretKey): Pointer {
        // Hold a call reference while the pointer is taken; free the Rust object if it was the last one.
        while (true) {
            val count = value.callCounter.get()
            // A count of 0 means the object was already released, so lower throws.
            if (count == 0L) {
                throw IllegalStateException(value.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(value.javaClass.simpleName + " call counter would overflow")
            }
            // The retry loop keeps the increment atomic under concurrent calls.
            if (value.callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): SecretKey = SecretKey(value)

    override fun read(buf: ByteBuffer): SecretKey {
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Exactly the 8 bytes that putLong in write takes up.
     */
    override fun allocationSize(value: SecretKey) = 8

    override fun write(value: SecretKey, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
