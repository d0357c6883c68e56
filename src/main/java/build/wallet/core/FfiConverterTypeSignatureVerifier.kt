/*
 * Converts SignatureVerifier objects to JNA pointers and back, storing them in a ByteBuffer as a
 * long address so they can travel inside serialized buffers.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSignatureVerifier: FfiConverter<SignatureVerifier, Pointer> {
    override fun lower(value: SignatureVerifier): Pointer {
        return value.callWithPointer { it }
    }
    override fun lift(value: Pointer): SignatureVerifier {
        return SignatureVerifier(value)
    }

    override fun read(buf: ByteBuffer): SignatureVerifier {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SignatureVerifier) = 8

    /**
     * Uses lower, so the written address is the verifier's own pointer.
     */
    override fun write(value: SignatureVerifier, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
