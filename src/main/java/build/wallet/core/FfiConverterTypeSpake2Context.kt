/*
 * Passes Spake2Context objects to and from native code as JNA pointers, either directly through
 * lower and lift or written into a ByteBuffer as an 8-byte address by write and read.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSpake2Context: FfiConverter<Spake2Context, Pointer> {
    override fun lower(value: Spake2Context): Pointer {
        return value.callWithPointer { it }
    }
    override fun lift(value: Pointer): Spake2Context {
        // Wraps the address in a new Spake2Context.
        return Spake2Context(value)
    }

    override fun read(buf: ByteBuffer): Spake2Context {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Spake2Context) = 8

    override fun write(value: Spake2Context, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
