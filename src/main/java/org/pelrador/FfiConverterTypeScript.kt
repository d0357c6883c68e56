/*
 * Passes a Script across the native boundary as a pointer and stores its address in buffers as an
 * 8-byte long. read wraps the stored address in a new Script through lift.
 */
package org.pelrador

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeScript: FfiConverter<Script, Pointer> {
    override fun lower(value: Script): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Script {
        return Script(value)
    }

    override fun read(buf: ByteBuffer): Script {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Script) = 8

    override fun write(value: Script, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
