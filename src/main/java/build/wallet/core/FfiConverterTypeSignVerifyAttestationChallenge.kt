/*
 * Carries SignVerifyAttestationChallenge objects over the native boundary as pointers. Lower
 * extracts the wrapped pointer, lift wraps a pointer in a new object, and the buffer methods
 * encode that pointer as its numeric address.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSignVerifyAttestationChallenge: FfiConverter<SignVerifyAttestationChallenge, Pointer> {
    override fun lower(value: SignVerifyAttestationChallenge): Pointer {
        return value.callWithPointer { it }
    }
    override fun lift(value: Pointer): SignVerifyAttestationChallenge {
        return SignVerifyAttestationChallenge(value)
    }

    override fun read(buf: ByteBuffer): SignVerifyAttestationChallenge {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is eight bytes whatever the value, since only the address is stored.
     */
    override fun allocationSize(value: SignVerifyAttestationChallenge) = 8

    override fun write(value: SignVerifyAttestationChallenge, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
