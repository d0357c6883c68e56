package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Teltra crosses the boundary as its native pointer, written as an 8-byte long. Read wraps any
 * address in a new Teltra.
 */
public object FfiConverterTypeTeltra: FfiConverter<Teltra, Pointer> {
    override fun lower(value: Teltra): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Teltra = Teltra(value)

    override fun read(buf: ByteBuffer): Teltra {
        // Pointers are always passed as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Teltra) = 8

    override fun write(value: Teltra, buf: ByteBuffer) {
        // Pointers are always passed as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
