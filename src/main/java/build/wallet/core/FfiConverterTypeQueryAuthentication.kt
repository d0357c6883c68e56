/*
 * Passes QueryAuthentication objects across the native boundary as raw pointers. lower briefly
 * takes a reference on the object's call counter to read its pointer, and write stores that
 * pointer as an 8-byte long. read and lift wrap a pointer read back in a new QueryAuthentication.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeQueryAuthentication : FfiConverter<QueryAuthentication, Pointer> {
    override fun lower(value: QueryAuthentication): Pointer {
        // Hold a call reference while the pointer is taken; free the Rust object if it was the last one.
        while (true) {
            // The loop retries with compareAndSet, so concurrent callers never lose an increment.
            // A count of 0 means the object was already released.
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(value.javaClass.simpleName + " object has already been destroyed")
            }
            // Stops at Long.MAX_VALUE so the increment cannot wrap to a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(value.javaClass.simpleName + " call counter would overflow")
            }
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

    override fun lift(value: Pointer): QueryAuthentication = QueryAuthentication(value)

    override fun read(buf: ByteBuffer): QueryAuthentication {
        return lift(Pointer(buf.getLong()))
    }

    /**
     * 8 bytes matches the single putLong in write.
     */
    override fun allocationSize(value: QueryAuthentication) = 8

    override fun write(value: QueryAuthentication, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
