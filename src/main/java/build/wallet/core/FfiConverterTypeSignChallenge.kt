/*
 * Moves SignChallenge objects across the native boundary as JNA pointers, passed directly by lower
 * and lift, or stored as a long address in a ByteBuffer by write and read.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSignChallenge: FfiConverter<SignChallenge, Pointer> {
    override fun lower(value: SignChallenge): Pointer {
        // The block returns the pointer it is given unchanged.
        return value.callWithPointer { it }
    }
    override fun lift(value: Pointer): SignChallenge {
        return SignChallenge(value)
    }

    override fun read(buf: ByteBuffer): SignChallenge {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SignChallenge) = 8

    override fun write(value: SignChallenge, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
