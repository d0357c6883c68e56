package build.wallet.core

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeVersion: FfiConverter<Version, Pointer> {
    override fun lift(value: Pointer): Version {
        return Version(value)
    }

    /**
     * Throws if the object is destroyed. The count is raised only while the pointer is read.
     */
    override fun lower(value: Version): Pointer {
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
        try {
            return value.pointer
        } finally {
            // Reaching zero here means this call held the last reference, so it must free the Rust
            // object.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun read(buf: ByteBuffer): Version {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Eight bytes, matching the putLong in write.
     */
    override fun allocationSize(value: Version) = 8

    override fun write(value: Version, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
