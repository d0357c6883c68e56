/*
 * Converts GetAuthenticationKey objects to native pointers and back, and stores them in buffers as
 * 8-byte addresses. write reuses lower, so writing a destroyed object fails the same way as
 * passing it directly.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetAuthenticationKey : FfiConverter<GetAuthenticationKey, Pointer> {
    override fun lower(value: GetAuthenticationKey): Pointer {
        // Hold a call reference while reading the pointer; free the native object if this was the last one.
        while (true) {
            val count = value.callCounter.get()
            // A count of zero marks the object as destroyed, so no pointer is handed out.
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

    /**
     * Each call wraps the pointer in a new GetAuthenticationKey instance.
     */
    override fun lift(value: Pointer): GetAuthenticationKey = GetAuthenticationKey(value)

    override fun read(buf: ByteBuffer): GetAuthenticationKey {
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The 8 bytes match the single putLong in write and the single getLong in read.
     */
    override fun allocationSize(value: GetAuthenticationKey) = 8

    override fun write(
        value: GetAuthenticationKey,
        buf: ByteBuffer,
    ) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
