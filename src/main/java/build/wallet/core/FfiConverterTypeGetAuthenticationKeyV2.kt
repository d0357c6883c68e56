/*
 * Converts GetAuthenticationKeyV2 objects to native pointers and back, and read and write store
 * the address as an 8-byte long in a ByteBuffer. lower refuses objects whose callCounter is zero
 * or has reached Long.MAX_VALUE.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetAuthenticationKeyV2 : FfiConverter<GetAuthenticationKeyV2, Pointer> {
    override fun lower(value: GetAuthenticationKeyV2): Pointer {
        // Hold a call reference while reading the pointer; free the native object if this was the last one.
        while (true) {
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Only a successful compareAndSet enters the try block, so the decrement in finally
            // always pairs with this increment.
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

    override fun lift(value: Pointer): GetAuthenticationKeyV2 = GetAuthenticationKeyV2(value)

    override fun read(buf: ByteBuffer): GetAuthenticationKeyV2 {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GetAuthenticationKeyV2) = 8

    override fun write(
        value: GetAuthenticationKeyV2,
        buf: ByteBuffer,
    ) {
        // Pointer.nativeValue turns the lowered pointer into the raw long address that read later
        // wraps back into an object.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
