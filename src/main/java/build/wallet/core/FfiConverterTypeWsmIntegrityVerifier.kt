package build.wallet.core

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeWsmIntegrityVerifier: FfiConverter<WsmIntegrityVerifier, Pointer> {
    /**
     * Builds a new wrapper on each call, so two lifts of one pointer give two objects.
     */
    override fun lift(value: Pointer): WsmIntegrityVerifier {
        return WsmIntegrityVerifier(value)
    }

    override fun lower(value: WsmIntegrityVerifier): Pointer {
        // Hold a reference while reading the pointer; free the Rust object if it was the last one.
        do {
            val count = value.callCounter.get()
            // Checked before incrementing, so a freed object is never revived by raising its count
            // from zero.
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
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

    override fun read(buf: ByteBuffer): WsmIntegrityVerifier {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, whatever the platform's pointer width, since write uses putLong.
     */
    override fun allocationSize(value: WsmIntegrityVerifier) = 8

    override fun write(value: WsmIntegrityVerifier, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
