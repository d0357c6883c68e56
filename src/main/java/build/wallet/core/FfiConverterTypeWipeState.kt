package build.wallet.core

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeWipeState: FfiConverter<WipeState, Pointer> {
    /**
     * Wraps the pointer as is. Lift does no check and no count change.
     */
    override fun lift(value: Pointer): WipeState {
        return WipeState(value)
    }

    override fun lower(value: WipeState): Pointer {
        // Hold a reference while reading the pointer; free the Rust object if it was the last one.
        do {
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(count, count + 1L))
        // The finally block drops the reference even if reading the pointer throws.
        try {
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun read(buf: ByteBuffer): WipeState {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Size in bytes of one pointer, as put by write and taken by read.
     */
    override fun allocationSize(value: WipeState) = 8

    override fun write(value: WipeState, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
