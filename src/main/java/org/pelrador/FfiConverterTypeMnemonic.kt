/*
 * Passes a Mnemonic across the native boundary as a raw pointer. lower takes the wrapped pointer,
 * lift wraps one, and the buffer forms store its address as an 8-byte long.
 */
package org.pelrador

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMnemonic: FfiConverter<Mnemonic, Pointer> {
    override fun lower(value: Mnemonic): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Mnemonic {
        return Mnemonic(value)
    }

    override fun read(buf: ByteBuffer): Mnemonic {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Mnemonic) = 8

    override fun write(value: Mnemonic, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
